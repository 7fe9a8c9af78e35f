// Replacement backend: the paths of buying and selling: orders, purchases, sales.
package backend;

class OrderPaths {

    static void register(final Backend b) {
    }
}
