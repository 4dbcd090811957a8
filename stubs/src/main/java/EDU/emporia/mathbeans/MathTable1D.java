// Stand-in for the math bean library's one-column table of numbers: a scrollable JTable whose
// cells the user types numbers into.
package EDU.emporia.mathbeans;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class MathTable1D extends JScrollPane {
    private final DefaultTableModel model = new DefaultTableModel(new Object[] {"x"}, 50) {
        // Double cells get JTable's number editor, which refuses text that is not a number.
        public Class<?> getColumnClass(int column) {
            return Double.class;
        }
    };
    private final JTable table = new JTable(model);

    public MathTable1D() {
        setViewportView(table);
    }

    /** The values of the filled cells, top to bottom, including one still being typed. */
    public double[] getPoints() {
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        List<Double> points = new ArrayList<>();
        for (int row = 0; row < model.getRowCount(); row++) {
            Object value = model.getValueAt(row, 0);
            if (value != null) {
                points.add(((Number) value).doubleValue());
            }
        }
        double[] result = new double[points.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = points.get(i);
        }
        return result;
    }

    public void clearTable() {
        if (table.isEditing()) {
            table.getCellEditor().cancelCellEditing();
        }
        for (int row = 0; row < model.getRowCount(); row++) {
            model.setValueAt(null, row, 0);
        }
    }

    /** Puts the values into the cells after the last filled one, adding rows where needed. */
    public void addPoints(Double[] points) {
        int row = model.getRowCount();
        while (row > 0 && model.getValueAt(row - 1, 0) == null) {
            row--;
        }
        for (Double point : points) {
            if (row == model.getRowCount()) {
                model.addRow(new Object[] {null});
            }
            model.setValueAt(point, row++, 0);
        }
    }
}
