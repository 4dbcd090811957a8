/*
 * Forwards clicks from the animate button to the frame's animateButton_actionPerformed, which
 * starts the reflection timer. It holds only the frame reference.
 */
package dravania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DravaNiaApplication_animateButton_actionAdapter implements ActionListener {
  private DravaNiaApplication adaptee;

  DravaNiaApplication_animateButton_actionAdapter(DravaNiaApplication adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.animateButton_actionPerformed(e);
  }
}
