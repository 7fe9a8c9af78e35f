// Replacement backend: the paths of articles and surveys.
package backend;

class ArticlePaths {

    static void register(final Backend b) {
    }
}
