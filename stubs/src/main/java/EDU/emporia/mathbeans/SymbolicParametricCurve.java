// Stand-in for the math bean library's parametric curve (x(t), y(t)), given by two formulas in t.
package EDU.emporia.mathbeans;

import EDU.emporia.mathtools.Graphable;
import EDU.emporia.mathtools.Graphable_error;
import net.objecthunter.exp4j.Expression;

public class SymbolicParametricCurve extends Graphable {
    private String xFormula;
    private String yFormula;

    public SymbolicParametricCurve() {
        super("t");
    }

    /** Keeps the formula even when it doesn't parse, and then throws. */
    public void setXFormula(String formula) throws Graphable_error {
        xFormula = formula;
        parse(formula);
    }

    /** Keeps the formula even when it doesn't parse, and then throws. */
    public void setYFormula(String formula) throws Graphable_error {
        yFormula = formula;
        parse(formula);
    }

    public String getXFormula() {
        return xFormula;
    }

    public String getYFormula() {
        return yFormula;
    }

    protected Expression[] parse() throws Graphable_error {
        return new Expression[] {parse(xFormula), parse(yFormula)};
    }
}
