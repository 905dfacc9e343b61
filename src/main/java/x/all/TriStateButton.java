/*
 * A flat button cycling through three states held in a nullable Boolean: unknown (null), yes
 * (true) and no (false). Each click moves null to true, true to false and false back to null, and
 * setStav keeps the text, colour and icon matched to the state.
 */
package x.all;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

public final class TriStateButton extends JButton {

    private final Icon checkedIcon = new ImageIcon(getClass().getResource("/x/all/checked.gif"));
    private final Icon uncheckedIcon = new ImageIcon(getClass().getResource("/x/all/unchecked.gif"));
    private final Icon filledIcon = new ImageIcon(getClass().getResource("/x/all/filled.gif"));
    /**
     * Starts null, matching the unknown look that the constructor sets.
     */
    private Boolean stav = null;

    public TriStateButton() {
        setContentAreaFilled(false);
        setHorizontalAlignment(SwingConstants.LEADING);
        setIcon(filledIcon);
        setForeground(Color.GRAY);
        setText("?");
        stav = null;


        addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (stav == null) {
                    setStav(true);
                } else if (!stav) {
                    setStav(null);
                } else if (stav) {
                    setStav(false);
                }
            }
        });
    }

    /**
     * Callers can set a state directly: null shows a gray "?" with the filled icon, false shows a
     * red "Ne" with the unchecked icon, and true shows a blue "Ano" with the checked icon.
     */
    public void setStav(Boolean stav) {
        this.stav = stav;
        if (stav == null) {
            setText("?");
            setForeground(Color.GRAY);
            setIcon(filledIcon);
        } else if (!stav) {
            setText("Ne");
            setForeground(Color.RED);
            setIcon(uncheckedIcon);
        } else if (stav) {
            setText("Ano");
            setForeground(Color.BLUE);
            setIcon(checkedIcon);
        }
    }

    private Boolean getStav() {
        return stav;
    }
}
