// Replacement backend: the paths of publishing surveys, values matching, collections.
package backend;

class PublishPaths {

    static void register(final Backend b) {
    }
}
