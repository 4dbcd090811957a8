/*
 * Drives the OneVariableStatistics applet through its Swing controls and calls its statistic
 * methods directly, checking the label texts and the values its table returns. Each test gets a
 * newly initialised applet and the JTable shown in its mathTable scroll pane. type() fills that
 * table the way a user would, and doClick runs each button's listeners at once on the test thread.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OneVariableStatisticsTest
{
	OneVariableStatistics applet;
	JTable table;

	@BeforeEach
	void init()
	{
		applet = new OneVariableStatistics();
		applet.init();
		// The scroll pane's viewport view is the table the values are typed into.
		table = (JTable) applet.mathTable.getViewport().getView();
	}

	/** Types the values into the first rows, leaving the last one in its cell editor. */
	void type(String... values)
	{
		for (int i = 0; i < values.length - 1; i++)
			table.setValueAt(Double.valueOf(values[i]), i, 0);
		// Every expected statistic depends on the last value, so each test passes only if the
		// button's handler also reads a value not yet committed to the model.
		table.editCellAt(values.length - 1, 0);
		((JTextField) table.getEditorComponent()).setText(values[values.length - 1]);
	}

	@Test
	void calculateFillsTheLabels()
	{
		type("2", "4", "4", "5");
		applet.calculateButton.doClick();
		assertEquals("Mean:  3.75", applet.meanLabel.getText());
		// The count is even, so the median is the mean of the middle pair, 4 and 4.
		assertEquals("Median:  4.0", applet.medianLabel.getText());
		assertEquals("Mode:  4.0", applet.modeLabel.getText());
		assertEquals("Min:  2.0", applet.minLabel.getText());
		assertEquals("Max:  5.0", applet.maxLabel.getText());
		assertEquals("Range:  3.0", applet.rangeLabel.getText());
		// With mean 3.75, the squared deviations 3.0625 + 0.0625 + 0.0625 + 1.5625 sum to 4.75,
		// and that sum is divided by n - 1 = 3. Concatenating the double makes the expected text
		// use Java's default double formatting.
		assertEquals("Variance:  " + 4.75 / 3, applet.varLabel.getText());
		assertEquals("Stan. Dev.:  " + Math.sqrt(4.75 / 3), applet.sdLabel.getText());
	}

	@Test
	void clearEmptiesTheTable()
	{
		type("2", "4", "7");
		applet.clearButton.doClick();
		assertArrayEquals(new double[0], applet.mathTable.getPoints());
	}

	@Test
	void sortPutsTheTableInAscendingOrder()
	{
		type("3", "-1", "2.5", "1");
		applet.sortButton.doClick();
		assertArrayEquals(new double[] {-1, 1, 2.5, 3}, applet.mathTable.getPoints());
	}

	@Test
	void medianOfOddAndEvenCounts()
	{
		assertEquals(2, applet.getMedian(new double[] {3, 1, 2}));
		// Sorted 1, 2, 3, 5: the middle pair 2 and 3 averages to 2.5.
		assertEquals(2.5, applet.getMedian(new double[] {3, 1, 2, 5}));
	}

	@Test
	void modeTakesTheLargestOfTiesAndTheLastWithNoRepeats()
	{
		assertEquals(3, applet.getMode(new double[] {1, 1, 2, 3, 3}));
		// Here 2 occurs three times and 3 only twice, so the higher count wins over the larger
		// value.
		assertEquals(2, applet.getMode(new double[] {1, 2, 2, 2, 3, 3}));
		assertEquals(9, applet.getMode(new double[] {4, 7, 9}));
	}

	@Test
	void varianceDividesByNMinusOne()
	{
		// Mean 4, squared deviations 4 + 0 + 4 = 8, divided by 2.
		assertEquals(4, applet.getVariance(new double[] {2, 4, 6}));
		// One value gives 0 / 0 with n - 1 = 0. JUnit's double assertEquals counts NaN as equal to
		// NaN.
		assertEquals(Double.NaN, applet.getVariance(new double[] {5}));
	}
}
