// Replacement backend: the paths of earnings and membership.
package backend;

class EarnPaths {

    static void register(final Backend b) {
    }
}
