// Replacement backend: the paths of the goods market: goods, seller pages, listings, message threads.
package backend;

class ShopPaths {

    static void register(final Backend b) {
    }
}
