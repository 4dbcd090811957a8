/*
 * Applet that computes one-variable statistics for the numbers entered in a MathTable1D. init lays
 * out the table, eight result labels and three buttons, then sends every button click through one
 * SymAction listener. Calculate reads the table's points and writes variance, standard deviation,
 * median, mode, min, max, range and mean into the labels. Clear empties the table, and Sort writes
 * the table back in ascending order. The statistics methods take the array as a parameter and
 * share no fields.
 */
import EDU.emporia.mathbeans.MathTable1D;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;

import symantec.itools.lang.Context;

public class OneVariableStatistics extends JApplet
{

	JLabel             meanLabel = new JLabel();
	JButton            calculateButton = new JButton();
	JButton            clearButton = new JButton();
	JLabel             varLabel = new JLabel();
	JLabel             sdLabel = new JLabel();
	JLabel             medianLabel = new JLabel();
	JLabel             modeLabel = new JLabel();
	JLabel             minLabel = new JLabel();
	JLabel             maxLabel = new JLabel();
	JLabel             rangeLabel = new JLabel();
	JButton            sortButton = new JButton();
	MathTable1D		   mathTable = new MathTable1D();

	void calculateButton_actionPerformed(ActionEvent event)
	{
		double vec[];
		// The same array is passed to every statistic below.
		vec = mathTable.getPoints();

		varLabel.setText("Variance:  " + getVariance(vec));
		sdLabel.setText("Stan. Dev.:  " + getSD(vec));
		// getMedian sorts vec in place, so getMode and the later calls see the values in ascending
		// order, which decides which value wins a mode tie.
		medianLabel.setText("Median:  " + getMedian(vec));
		modeLabel.setText("Mode:  " + getMode(vec));
		minLabel.setText("Min:  " + getMin(vec));
		maxLabel.setText("Max:  " + getMax(vec));
		rangeLabel.setText("Range:  " + getRange(vec));
		meanLabel.setText("Mean:  " + getMean(vec));

	}

	void clearButton_actionPerformed(ActionEvent event)
	{
		mathTable.clearTable();
	}
	
	double getMax(double[] vec){
		// Seeding with vec[0] means an empty array throws ArrayIndexOutOfBoundsException instead
		// of returning a value.
		double max = vec[0];
		for(int i = 1; i < vec.length; i++){
			max = Math.max(max, vec[i]);
		}
		return max;
	}
	
	double getMean(double[] vec){
		double total = 0;
		for(int i = 0; i < vec.length; i++){
			total += vec[i];
		}
		return total / vec.length;
	}

	/**
	 * Sorts the caller's array, then picks the middle. For example, {3,1,2} becomes {1,2,3} and
	 * gives index (3-1)/2 = 1, so 2; {4,1,3,2} averages indices 1 and 2, giving 2.5.
	 */
	double getMedian(double[] vec){
		Arrays.sort(vec);
		double median = 0;
		if(vec.length % 2 == 1)
			median = vec[(vec.length - 1) / 2];
		else
			median = (vec[vec.length / 2 - 1] + vec[vec.length / 2]) / 2;	
		return median;
	}
	
	double getMin(double[] vec){
		double min = vec[0];
		for(int i = 1; i < vec.length; i++){
			min = Math.min(min, vec[i]);
		}
		return min;
	}
	
	double getMode(double[] vec){
		// max starts at 1, so a value seen only once can still become the mode. Empty input skips
		// the loop and returns 0.
		int max = 1;
		double mode = 0;
		int tempcount;
		for(int i = 0; i < vec.length; i++){
			tempcount = 1;
			// Counts only copies after position i, so the first copy of each value gets its full
			// count and later copies get smaller ones.
			for(int j = i + 1; j < vec.length; j++){
				if(vec[i] == vec[j]){
					tempcount++;
				}
			}
			// Because of >=, a later value with an equal count replaces the current mode. Sorted
			// {1,1,2,2} returns 2, and all-distinct input returns the last element.
			if(tempcount >= max){
				max = tempcount;
				mode = vec[i];
			}
		}
		return mode;
	}
	
	double getRange(double[] vec){
		return getMax(vec) - getMin(vec);
	}
	
	double getSD(double[] vec){
		return Math.sqrt(getVariance(vec));
	}
	
	/**
	 * Sample variance, dividing by n - 1. For {2,4,6}: the mean is 4, squares sum to 4+0+4 = 8,
	 * and 8/2 = 4. A single value gives 0/0, which is NaN.
	 */
	double getVariance(double[] vec){
		double total = 0;
		for(int i = 0; i < vec.length; i++){
			total += Math.pow(vec[i] - getMean(vec), 2);
		}
		return total / (vec.length - 1);		
	}

	public void init(){
		Context.setApplet(this);
		getRootPane().putClientProperty(
			"defeatSystemEventQueueCheck",
			Boolean.TRUE
		);

		// With a null layout nothing sizes components, so each one needs its own setBounds to
		// appear. The labels form a column at x = 168, spaced 36 pixels apart.
		getContentPane().setLayout(null);
		getContentPane().setBackground(new Color(245, 233, 184));
		setSize(426, 397);
		
		meanLabel.setText("Mean");
		getContentPane().add(meanLabel);
		meanLabel.setForeground(Color.black);
		meanLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		meanLabel.setBounds(168, 12, 240, 29);
		
		calculateButton.setText("Calculate");
		getContentPane().add(calculateButton);
		calculateButton.setBackground(Color.pink);
		calculateButton.setFont(new Font("Dialog", Font.BOLD, 16));
		calculateButton.setBounds(12, 336, 120, 48);
		
		clearButton.setText("Clear");
		getContentPane().add(clearButton);
		clearButton.setBackground(new Color(128, 255, 255));
		clearButton.setFont(new Font("Dialog", Font.BOLD, 16));
		clearButton.setBounds(144, 336, 103, 48);
		
		varLabel.setText("Variance");
		getContentPane().add(varLabel);
		varLabel.setForeground(Color.black);
		varLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		varLabel.setBounds(168, 228, 240, 29);
		
		sdLabel.setText("Stan. Dev.");
		getContentPane().add(sdLabel);
		sdLabel.setForeground(Color.black);
		sdLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		sdLabel.setBounds(168, 264, 240, 29);

		medianLabel.setText("Median");
		getContentPane().add(medianLabel);
		medianLabel.setForeground(Color.black);
		medianLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		medianLabel.setBounds(168, 48, 240, 29);

		modeLabel.setText("Mode");
		getContentPane().add(modeLabel);
		modeLabel.setForeground(Color.black);
		modeLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		modeLabel.setBounds(168, 84, 240, 29);

		minLabel.setText("Min");
		getContentPane().add(minLabel);
		minLabel.setForeground(Color.black);
		minLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		minLabel.setBounds(168, 120, 240, 29);

		maxLabel.setText("Max");
		getContentPane().add(maxLabel);
		maxLabel.setForeground(Color.black);
		maxLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		maxLabel.setBounds(168, 156, 240, 29);

		rangeLabel.setText("Range");
		getContentPane().add(rangeLabel);
		rangeLabel.setForeground(Color.black);
		rangeLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		rangeLabel.setBounds(168, 192, 240, 29);

		sortButton.setText("Sort");
		getContentPane().add(sortButton);
		sortButton.setBackground(Color.yellow);
		sortButton.setFont(new Font("Dialog", Font.BOLD, 16));
		sortButton.setBounds(264, 336, 93, 48);
		
		getContentPane().add(mathTable);

		mathTable.setBounds(22, 16, 100, 305);

		// One listener instance serves all three buttons and dispatches on the event source.
		SymAction lSymAction = new SymAction();
		calculateButton.addActionListener(lSymAction);
		clearButton.addActionListener(lSymAction);
		sortButton.addActionListener(lSymAction);
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			// Matches the source by reference against the button fields.
			if (object == calculateButton)
				calculateButton_actionPerformed(event);
			else if (object == clearButton)
				clearButton_actionPerformed(event);
			else if (object == sortButton)
				sortButton_actionPerformed(event);
		}
	}

	void sortButton_actionPerformed(ActionEvent event)
	{
		sortTable();
	}

	void sortTable() {
		double vec[];
		// Points must be read before clearTable, otherwise the values are lost.
		vec = mathTable.getPoints();
		Arrays.sort(vec);
		Double[] lVec = new Double[vec.length];
		
		mathTable.clearTable();
		
		// Values are boxed into Double objects because addPoints takes a Double[].
		for(int i = 0; i < vec.length; i++){
			lVec[i] = new Double(vec[i]);
		}
		
		mathTable.addPoints(lVec);
	}
}
