// Stand-in for the math bean library's grapher: a Swing component that draws axes and graphs on
// equal x and y ranges from -5 to 5, evaluating each graph's formulas when it paints.
package EDU.emporia.mathbeans;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JPanel;

import EDU.emporia.mathtools.Graphable;
import EDU.emporia.mathtools.Graphable_error;

public class MathGrapher extends JPanel {
    private static final double MIN = -5;
    private static final double MAX = 5;
    private static final int STEPS = 1000;

    private Graphable f;
    private Graphable g;
    private final Map<Graphable, Color> graphs = new LinkedHashMap<>();

    public MathGrapher() {
        setBackground(Color.white);
    }

    public void setF(Graphable f) {
        this.f = f;
    }

    public void setG(Graphable g) {
        this.g = g;
    }

    public void addGraph(Graphable graph, Color color) {
        graphs.put(graph, color);
    }

    public void removeGraph(Graphable graph) {
        graphs.remove(graph);
    }

    public void updateGraph() {
        repaint();
    }

    protected void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        Graphics2D g2 = (Graphics2D) graphics;
        g2.setColor(Color.black);
        int x0 = (int) toPixelX(0);
        int y0 = (int) toPixelY(0);
        g2.drawLine(0, y0, getWidth(), y0);
        g2.drawLine(x0, 0, x0, getHeight());
        for (int i = (int) MIN; i <= MAX; i++) {
            g2.drawLine((int) toPixelX(i), y0 - 3, (int) toPixelX(i), y0 + 3);
            g2.drawLine(x0 - 3, (int) toPixelY(i), x0 + 3, (int) toPixelY(i));
        }
        g2.setStroke(new BasicStroke(2));
        draw(g2, f, Color.blue);
        draw(g2, g, Color.darkGray);
        for (Map.Entry<Graphable, Color> graph : graphs.entrySet()) {
            draw(g2, graph.getKey(), graph.getValue());
        }
    }

    /** Draws nothing for a missing graph or one that doesn't parse, and a gap at each bad point. */
    private void draw(Graphics2D g2, Graphable graph, Color color) {
        if (graph == null) {
            return;
        }
        double[][] points;
        try {
            points = graph.sample(MIN, MAX, STEPS);
        }
        catch (Graphable_error e) {
            return;
        }
        Path2D.Double path = new Path2D.Double();
        boolean inLine = false;
        for (double[] point : points) {
            if (Double.isFinite(point[0]) && Double.isFinite(point[1])) {
                // Far-off points are pulled in so that the pixel values stay small.
                double x = Math.max(-10000, Math.min(10000, toPixelX(point[0])));
                double y = Math.max(-10000, Math.min(10000, toPixelY(point[1])));
                if (inLine) {
                    path.lineTo(x, y);
                }
                else {
                    path.moveTo(x, y);
                }
                inLine = true;
            }
            else {
                inLine = false;
            }
        }
        g2.setColor(color);
        g2.draw(path);
    }

    private double toPixelX(double x) {
        return (x - MIN) / (MAX - MIN) * getWidth();
    }

    private double toPixelY(double y) {
        return getHeight() - (y - MIN) / (MAX - MIN) * getHeight();
    }
}
