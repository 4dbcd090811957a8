// Stand-in for the math tool library's common type of the graphs that MathGrapher draws: a graph
// given by formulas in one variable, parsed and evaluated by exp4j.
package EDU.emporia.mathtools;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public abstract class Graphable {
    private final String variable;

    protected Graphable(String variable) {
        this.variable = variable;
    }

    /** The x and y expressions of the graph, in its variable. */
    protected abstract Expression[] parse() throws Graphable_error;

    protected Expression parse(String formula) throws Graphable_error {
        if (formula == null) {
            throw new Graphable_error("No formula");
        }
        try {
            Expression expression = new ExpressionBuilder(formula).variable(variable).build();
            if (expression.validate(false).isValid()) {
                return expression;
            }
        }
        catch (RuntimeException e) {
            throw new Graphable_error("Can't parse " + formula + ": " + e.getMessage());
        }
        throw new Graphable_error("Can't parse " + formula);
    }

    /**
     * The points [x, y] at steps + 1 even values of the variable from `from` to `to`, with NaN
     * where a formula can't be evaluated. Throws when a formula is missing or doesn't parse.
     */
    public double[][] sample(double from, double to, int steps) throws Graphable_error {
        Expression[] xy = parse();
        double[][] points = new double[steps + 1][];
        for (int i = 0; i <= steps; i++) {
            double value = from + (to - from) * i / steps;
            points[i] = new double[] {evaluate(xy[0], value), evaluate(xy[1], value)};
        }
        return points;
    }

    private double evaluate(Expression expression, double value) {
        try {
            return expression.setVariable(variable, value).evaluate();
        }
        catch (RuntimeException e) {
            return Double.NaN;
        }
    }
}
