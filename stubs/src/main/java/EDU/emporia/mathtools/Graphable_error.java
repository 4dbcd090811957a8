// Stand-in for the math tool library's error that a formula setter throws when the formula does
// not parse.
package EDU.emporia.mathtools;

public class Graphable_error extends Exception {
    public Graphable_error(String message) {
        super(message);
    }
}
