// Replacement backend: the paths of demands, resources and messages.
package backend;

class DemandPaths {

    static void register(final Backend b) {
    }
}
