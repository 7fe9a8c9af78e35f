// Replacement backend: the paths of ads and videos.
package backend;

class AdPaths {

    static void register(final Backend b) {
    }
}
