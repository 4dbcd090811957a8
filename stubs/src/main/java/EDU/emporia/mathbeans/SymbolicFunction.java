// Stand-in for the math bean library's function y = f(x), given by a formula in x.
package EDU.emporia.mathbeans;

import EDU.emporia.mathtools.Graphable;
import EDU.emporia.mathtools.Graphable_error;
import net.objecthunter.exp4j.Expression;

public class SymbolicFunction extends Graphable {
    private String formula;

    public SymbolicFunction() {
        super("x");
    }

    /** Keeps the formula even when it doesn't parse, and then throws. */
    public void setFormula(String formula) throws Graphable_error {
        this.formula = formula;
        parse(formula);
    }

    protected Expression[] parse() throws Graphable_error {
        return new Expression[] {parse("x"), parse(formula)};
    }
}
