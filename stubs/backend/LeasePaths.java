// Replacement backend: the paths of leasing: lease items, lease orders.
package backend;

class LeasePaths {

    static void register(final Backend b) {
    }
}
