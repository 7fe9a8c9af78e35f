// Replacement backend: the paths of the family hub and groups.
package backend;

class FamilyPaths {

    static void register(final Backend b) {
    }
}
