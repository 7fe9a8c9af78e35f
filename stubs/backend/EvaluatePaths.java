// Replacement backend: the paths of merchant evaluation.
package backend;

class EvaluatePaths {

    static void register(final Backend b) {
    }
}
