// Replacement backend: the paths of the family tree.
package backend;

class TreePaths {

    static void register(final Backend b) {
    }
}
