/*
 * Shows a Swing window that plots y = f(x) as the parametric curve (t, f(t)) beside the line y =
 * x, then animates its reflection across that line. The graph button copies the text field into
 * initialCurve. The animate button starts a 30 ms timer whose ticks run actionPerformed, which
 * blends the curve's x and y formulas by the shared counter t. When t reaches 1, the swapped curve
 * is drawn in red and the timer stops.
 */
package dravania;

import EDU.emporia.mathbeans.MathGrapher;
import EDU.emporia.mathbeans.SymbolicFunction;
import EDU.emporia.mathbeans.SymbolicParametricCurve;
import EDU.emporia.mathtools.Graphable_error;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

public class DravaNiaApplication extends JFrame implements ActionListener, WindowListener {
    Timer animationTimer;
    /**
     * Blend weight shared by timer ticks: 0 means the original curve and 1 its mirror image. It is
     * reset to 0 when a run ends.
     */
    double t = 0.;  // animation variable

    //Construct the frame
    public DravaNiaApplication() throws Exception {
        this.setSize(new Dimension(650, 490));
        // With a null layout, every component below is placed only by the absolute bounds it is
        // given.
        this.getContentPane().setLayout(null);
        jPanel1.setBounds(new Rectangle(107, 108, 10, 10));
        jPanel1.setLayout(null);
        graph.setF(initialCurve);
        graph.setG(yEqualsX);
        graph.setBounds(new Rectangle(204, 34, 425, 425));
        jLabel1.setFont(new Font("Dialog", Font.BOLD, 16));
        jLabel1.setText("Inverse grapher");
        jLabel1.setBounds(new Rectangle(11, 29, 167, 28));
        animateButton.setBounds(new Rectangle(25, 163, 153, 38));
        animateButton.setText("Graph inverse relation");
        animateButton.addActionListener(new DravaNiaApplication_animateButton_actionAdapter(this));
        jLabel2.setFont(new Font("Dialog", Font.BOLD, 11));
        jLabel2.setText(" y=");
        jLabel2.setBounds(new Rectangle(16, 73, 22, 30));
        graphFunctionButton.setBounds(new Rectangle(25, 117, 153, 38));
        graphFunctionButton.setText("Graph function");
        graphFunctionButton.addActionListener(new DravaNiaApplication_graphFunctionButton_actionAdapter(this));
        // Starts with y = exp(x) written as x = t, y = exp(t), which matches the text field's
        // initial text.
        initialCurve.setXFormula("t");
        initialCurve.setYFormula("exp(t)");
        yEqualsX.setFormula("x");
        userEnteredFunctionTextField.setText("exp(x)");
        userEnteredFunctionTextField.setBounds(new Rectangle(35, 79, 162, 28));
        getContentPane().add(jPanel1);
        getContentPane().add(jLabel1);
        getContentPane().add(jLabel2);
        getContentPane().add(animateButton);
        getContentPane().add(graphFunctionButton);
        getContentPane().add(userEnteredFunctionTextField);
        getContentPane().add(graph);
        // Calls this frame's actionPerformed every 30 ms once started. With steps of 0.01, a full
        // run takes about 100 ticks, roughly three seconds.
        animationTimer = new Timer(30, this);
        this.setVisible(true);
        this.validate();
        this.addWindowListener(this);
        this.setTitle("Inverse Grapher Application");
        graph.addGraph(yEqualsX, Color.darkGray);
        graph.updateGraph();
    }

    //Main method
    public static void main(String[] args) {
        try {
            new DravaNiaApplication();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    boolean isStandalone = false;
    JPanel jPanel1 = new JPanel();
    MathGrapher graph = new MathGrapher();
    JLabel jLabel1 = new JLabel();
    JButton animateButton = new JButton();
    JLabel jLabel2 = new JLabel();
    JButton graphFunctionButton = new JButton();
    SymbolicParametricCurve initialCurve = new SymbolicParametricCurve();
    /**
     * Its formulas are rewritten on each tick to give the intermediate curve between initialCurve
     * and its mirror.
     */
    SymbolicParametricCurve rotatingCurve = new SymbolicParametricCurve();
    SymbolicFunction yEqualsX = new SymbolicFunction();
    /**
     * Receives initialCurve's x and y formulas swapped, which is the inverse relation shown when
     * the animation ends.
     */
    SymbolicParametricCurve finalCurve = new SymbolicParametricCurve();
    JTextField userEnteredFunctionTextField = new JTextField();

    public void stop() {
        this.removeWindowListener(this);
    }

    /**
     * Closing the window ends the whole process, not just this frame.
     */
    public void windowClosing(WindowEvent e) {
        stop();
        dispose();
        System.exit(0);
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    /* This is where we implement the ActionListener's actionPerformed() method. */
    public void actionPerformed(ActionEvent e) {
        //Construct a function to use with the animation between the two functions.

        try {
            // Builds x(t) = (1 - w)*X + w*Y, where w is the current field t written in as a
            // number. For example, at w = 0.5 with the default curve this is "(1 -
            // 0.5)*(t)+0.5*(exp(t))". The t inside the formula is the curve's own parameter, not
            // the field.
            rotatingCurve.setXFormula("(1 - " + Double.toString(t) + ")*(" + initialCurve.getXFormula() + ")+" + (t) +
                                      "*(" + initialCurve.getYFormula() + ")");
        }
        catch(Graphable_error ex) {
            // A parse failure overwrites the user's text with this message, so the original input
            // is lost from the field.
            userEnteredFunctionTextField.setText("Can't parse");
        }

        try {
            // Mirror blend y(t) = (1 - w)*Y + w*X, so at w = 1 each point (X, Y) has become (Y,
            // X).
            rotatingCurve.setYFormula("(1 - " + Double.toString(t) + ")*(" + initialCurve.getYFormula() + ")+" + (t) + "*(" +
                                      initialCurve.getXFormula() + ")");
        }
        catch(Graphable_error ex) {
            userEnteredFunctionTextField.setText("Can't parse");
        }
        // check to see if we are near the end of the animation cycle
        if(t >= 1.0) {
            try {
                finalCurve.setXFormula(initialCurve.getYFormula());
            }
            catch(Graphable_error ex1) {
            }
            try {
                finalCurve.setYFormula(initialCurve.getXFormula());
            }
            catch(Graphable_error ex) {
            }
            graph.addGraph(finalCurve, Color.red);
            // Resetting here means the next start begins again from the original curve.
            t = 0.;
            animationTimer.stop();
        }
        else {
            // The blending curve is added only on the first tick of a run. Later ticks change its
            // formulas in place and rely on updateGraph to redraw it.
            if(t == 0.) {
                graph.addGraph(rotatingCurve, Color.green);
            }
            t += 0.01;
        }
        graph.updateGraph();
    }

    //Get Applet information
    public String getAppletInfo() {
        return "Applet Information";
    }

    //Get parameter info
    public String[][] getParameterInfo() {
        return null;
    }

    public void animateButton_actionPerformed(ActionEvent e) {
        // Starting does not reset t, which is already 0 after a completed run.
        animationTimer.start();
    }

    public void graphFunctionButton_actionPerformed(ActionEvent e) {
        try {
            // now replace argument in text with "t" (only a standalone x, not one inside a name like exp)
            this.initialCurve.setYFormula(userEnteredFunctionTextField.getText().replaceAll("(?<![A-Za-z])x(?![A-Za-z])", "t"));
            initialCurve.setXFormula("t");
        }
        catch(Graphable_error ex) {
            userEnteredFunctionTextField.setText("Can't parse");
        }
        graph.addGraph(initialCurve, Color.blue);
        // Clears curves left by an earlier animation, so only the new function and y = x remain.
        graph.removeGraph(finalCurve);
        graph.removeGraph(rotatingCurve);
        graph.updateGraph();
    }

}
