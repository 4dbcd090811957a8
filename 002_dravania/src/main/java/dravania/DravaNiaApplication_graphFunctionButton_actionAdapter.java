/*
 * Forwards clicks from the graph button to the frame's graphFunctionButton_actionPerformed, which
 * reads the text field and redraws the entered function.
 */
package dravania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DravaNiaApplication_graphFunctionButton_actionAdapter implements ActionListener {
  private DravaNiaApplication adaptee;

  DravaNiaApplication_graphFunctionButton_actionAdapter(DravaNiaApplication adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.graphFunctionButton_actionPerformed(e);
  }
}
