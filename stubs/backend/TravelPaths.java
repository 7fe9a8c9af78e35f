// Replacement backend: the paths of travel.
package backend;

class TravelPaths {

    static void register(final Backend b) {
    }
}
