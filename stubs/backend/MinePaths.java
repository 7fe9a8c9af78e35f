// Replacement backend: the paths of the personal centre and settings: profile, pay password, addresses.
package backend;

class MinePaths {

    static void register(final Backend b) {
    }
}
