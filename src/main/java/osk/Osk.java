/*
 * Shows a Swing window with an on-screen keyboard of uppercase Cyrillic letter buttons that types
 * into one text field, plus CAPS, SHIFT, backspace and copy controls. Every letter key and the
 * space bar share one handler, which reads the pressed button's own label, lowercases it unless
 * exactly one of the CAPS and SHIFT toggles is selected, and appends it to the end of the field.
 * Backspace trims the field's last character, and the copy button puts the field's whole text on
 * the system clipboard. The handlers change only the field's text; the two toggles are only ever
 * read.
 */
package osk;

import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;

/**
 * Holds every control in a field so the handlers below can read the toggles and rewrite the text
 * field. All of these fields are null until initComponents assigns them, so no handler may run
 * before construction finishes.
 */
public class Osk extends JFrame {
    private JButton backspaceButton;
    /**
     * Its label is a single space and no listener is attached, so this key fills a slot in its row
     * without typing anything; button18, button21, button22 and button42 are set up the same way.
     */
    private JButton button16;
    private JButton button18;
    private JButton button21;
    private JButton button22;
    private JButton button42;
    private JButton buttonA;
    private JButton buttonB;
    private JButton buttonC;
    private JButton buttonCH;
    private JButton buttonCZ;
    private JButton buttonD;
    private JButton buttonE;
    private JButton buttonF;
    private JButton buttonG;
    private JButton buttonI;
    private JButton buttonJ;
    private JButton buttonJA;
    private JButton buttonJE;
    private JButton buttonJO;
    private JButton buttonJU;
    private JButton buttonK;
    private JButton buttonL;
    private JButton buttonM;
    private JButton buttonMekkyZnak;
    /**
     * The space bar: its one-space label is appended unchanged by keyboardActionPerformed, and the
     * layout stretches it to the width of the widest key row.
     */
    private JButton buttonMezera;
    private JButton buttonN;
    private JButton buttonO;
    private JButton buttonP;
    private JButton buttonR;
    private JButton buttonS;
    private JButton buttonSH;
    private JButton buttonSHCZ;
    private JButton buttonT;
    private JButton buttonTvrdyZnak;
    private JButton buttonU;
    private JButton buttonV;
    private JButton buttonY;
    private JButton buttonZ;
    private JButton buttonZH;
    /**
     * Starts selected (the constructor sets it). Together with shiftToggleButton it decides the
     * case of typed letters by the parity of how many of the two are selected.
     */
    private JToggleButton capsToggleButton;
    private JButton copyButton;
    /**
     * Raised-bevel side panel that holds backspace, CAPS and SHIFT. It has its own layout, so its
     * buttons are not direct children of the content pane.
     */
    private JPanel specialKeysPanel;
    /**
     * Holds the typed text. Keys only append at its end and backspace only trims its end, whatever
     * the caret position.
     */
    private JTextField textField;
    /**
     * Stays selected until it is clicked again, because no handler clears it after a key is typed.
     */
    private JToggleButton shiftToggleButton;
    
    /**
     * Builds all controls first, then switches CAPS on, so that with SHIFT off the keys type their
     * uppercase labels as shown.
     */
    public Osk() {
        initComponents();
        capsToggleButton.setSelected(true);
        // Must run after initComponents, because the fields are null before it and the buttons
        // reach the content pane only when its GroupLayout adds them. Only direct children are
        // visited, so the buttons inside specialKeysPanel are skipped. The trimmed-length test
        // keeps the one-letter keys and leaves out the blank keys, the space bar and the copy
        // button, whose trimmed labels are empty or longer. A 2-pixel margin lets a letter fit
        // inside a 44-pixel-wide key.
        for (java.awt.Component c : getContentPane().getComponents())
            if (c instanceof JButton && ((JButton)c).getText().trim().length() == 1) ((JButton)c).setMargin(new java.awt.Insets(2, 2, 2, 2));
    }
    
    /**
     * Creates each control, sets its label and wires its listener, then arranges everything with
     * two GroupLayouts: one for specialKeysPanel and one for the content pane. Each handler
     * dereferences fields assigned here, so this must complete before the window is shown.
     */
    private void initComponents() {

        textField = new JTextField();
        copyButton = new JButton();
        buttonA = new JButton();
        buttonS = new JButton();
        buttonD = new JButton();
        buttonF = new JButton();
        buttonG = new JButton();
        buttonCH = new JButton();
        buttonJ = new JButton();
        buttonK = new JButton();
        buttonL = new JButton();
        button21 = new JButton();
        button22 = new JButton();
        buttonJE = new JButton();
        buttonR = new JButton();
        buttonT = new JButton();
        buttonY = new JButton();
        buttonU = new JButton();
        buttonI = new JButton();
        buttonO = new JButton();
        buttonP = new JButton();
        buttonZ = new JButton();
        button16 = new JButton();
        buttonC = new JButton();
        buttonV = new JButton();
        buttonB = new JButton();
        buttonN = new JButton();
        buttonM = new JButton();
        buttonJU = new JButton();
        buttonZH = new JButton();
        buttonSH = new JButton();
        buttonJA = new JButton();
        buttonCZ = new JButton();
        buttonE = new JButton();
        buttonMekkyZnak = new JButton();
        buttonTvrdyZnak = new JButton();
        buttonSHCZ = new JButton();
        buttonJO = new JButton();
        buttonMezera = new JButton();
        specialKeysPanel = new JPanel();
        capsToggleButton = new JToggleButton();
        backspaceButton = new JButton();
        shiftToggleButton = new JToggleButton();
        button18 = new JButton();
        button42 = new JButton();

        // Closing the window disposes only this frame; the process itself is not told to exit.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("PEDport - ruská klávesnice");

        // Only the text field gets an explicit font; the buttons keep the look-and-feel default.
        textField.setFont(new Font("Tahoma", Font.PLAIN, 14));

        copyButton.setText("Kopírovat");
        // The copy button has its own handler and never passes through keyboardActionPerformed.
        copyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                copyButtonActionPerformed(evt);
            }
        });

        // Each letter key is labelled with an uppercase Cyrillic letter written as a Unicode
        // escape. The label itself is what gets typed, so editing a label changes the typed
        // character. Every one of the 33 letter keys routes to keyboardActionPerformed.
        buttonA.setText("\u0410");
        buttonA.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonS.setText("\u0421");
        buttonS.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonD.setText("\u0414");
        buttonD.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonF.setText("\u0424");
        buttonF.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonG.setText("\u0413");
        buttonG.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonCH.setText("\u0425");
        buttonCH.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonJ.setText("\u0419");
        buttonJ.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonK.setText("\u041a");
        buttonK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonL.setText("\u041b");
        buttonL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        // No listener: button21 and button22 take the first two slots of the second key row, ahead
        // of buttonJE.
        button21.setText(" ");

        button22.setText(" ");

        buttonJE.setText("\u0415");
        buttonJE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonR.setText("\u0420");
        buttonR.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonT.setText("\u0422");
        buttonT.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonY.setText("\u042b");
        buttonY.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonU.setText("\u0423");
        buttonU.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonI.setText("\u0418");
        buttonI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonO.setText("\u041e");
        buttonO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonP.setText("\u041f");
        buttonP.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonZ.setText("\u0417");
        buttonZ.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        // No listener: button16 sits between buttonZH and buttonJA in the top key row.
        button16.setText(" ");

        buttonC.setText("\u0426");
        buttonC.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonV.setText("\u0412");
        buttonV.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonB.setText("\u0411");
        buttonB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonN.setText("\u041d");
        buttonN.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonM.setText("\u041c");
        buttonM.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonJU.setText("\u042e");
        buttonJU.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonZH.setText("\u0416");
        buttonZH.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonSH.setText("\u0428");
        buttonSH.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonJA.setText("\u042f");
        buttonJA.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonCZ.setText("\u0427");
        buttonCZ.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonE.setText("\u042d");
        buttonE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonMekkyZnak.setText("\u042c");
        buttonMekkyZnak.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonTvrdyZnak.setText("\u042a");
        buttonTvrdyZnak.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonSHCZ.setText("\u0429");
        buttonSHCZ.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        buttonJO.setText("\u0401");
        buttonJO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        // The space bar goes through the same handler as the letters. Lowercasing a space leaves
        // it a space, so CAPS and SHIFT have no effect on it.
        buttonMezera.setText(" ");
        buttonMezera.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyboardActionPerformed(evt);
            }
        });

        specialKeysPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        // Neither toggle gets a listener; their selected state is read only at the moment a letter
        // key is pressed.
        capsToggleButton.setText("CAPS");

        // Backspace has its own handler, which shortens the field instead of appending to it.
        backspaceButton.setText("<-");
        backspaceButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                backspaceButtonActionPerformed(evt);
            }
        });

        shiftToggleButton.setText("SHIFT");

        GroupLayout specialKeysPanelLayout = new GroupLayout(specialKeysPanel);
        specialKeysPanel.setLayout(specialKeysPanelLayout);
        // Horizontally, the three side buttons share one non-resizable column, and each can grow
        // to Short.MAX_VALUE. All three therefore take the width of the widest of them. A
        // stretchable container gap on the right takes up any extra panel width.
        specialKeysPanelLayout.setHorizontalGroup(
            specialKeysPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(specialKeysPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(specialKeysPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(backspaceButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(shiftToggleButton, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(capsToggleButton, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Backspace sits 40 pixels from the top and SHIFT 40 pixels from the bottom. The
        // stretchable gap between backspace and CAPS absorbs any extra height, so CAPS and SHIFT
        // stay together at the bottom while backspace stays at the top.
        specialKeysPanelLayout.setVerticalGroup(
            specialKeysPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, specialKeysPanelLayout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addComponent(backspaceButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(capsToggleButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(shiftToggleButton)
                .addGap(40, 40, 40))
        );

        // No listener on either key: button18 sits between buttonJA and buttonE in the top row,
        // and button42 sits between buttonZ and buttonC in the bottom letter row.
        button18.setText(" ");

        button42.setText(" ");

        // The content pane places specialKeysPanel at its preferred width on the left. To its
        // right go the text field with the copy button, then four rows of 44-pixel keys, then the
        // space bar.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Rows are shifted right by fixed leading gaps: 28 pixels for the buttonJO row, none for
        // the button21 row, 10 for the buttonA row and 10 + 22 = 32 for the buttonZ row. The rows
        // sit in a non-resizable parallel group, so its width is the widest row's preferred width.
        // The buttonA row wins: 10 + 10 × 44 = 450 pixels plus nine related gaps, against 440 plus
        // nine gaps for the button21 row. The space bar is allowed to grow, so it is stretched to
        // that width. The trailing gap of 0 to 16 pixels takes any extra window width instead of
        // the keys.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(specialKeysPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(22, 22, 22)
                                        .addComponent(buttonZ, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(button42, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonC, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonV, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonB, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonN, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonM, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonTvrdyZnak, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonMekkyZnak, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(buttonA, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonS, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonD, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonF, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonG, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonCH, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonJ, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonK, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonL, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(buttonJU, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(button21, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(button22, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonJE, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonR, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonT, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonY, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonU, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonI, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonO, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonP, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(28, 28, 28)
                                .addComponent(buttonJO, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonSH, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonCZ, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonSHCZ, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonZH, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(button16, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonJA, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(button18, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonE, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
                            .addComponent(buttonMezera, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(0, 16, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(textField)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(copyButton)
                        .addContainerGap())))
        );
        // From top to bottom: the field row, the four key rows and the space bar, each row aligned
        // on the text baselines of its components. Beside them, specialKeysPanel spans the full
        // height. The closing gap of at least 13 pixels absorbs any extra height below the space
        // bar.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(textField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(copyButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(buttonJO)
                    .addComponent(buttonSH)
                    .addComponent(buttonCZ)
                    .addComponent(buttonJA)
                    .addComponent(buttonZH)
                    .addComponent(buttonE)
                    .addComponent(buttonSHCZ)
                    .addComponent(button16)
                    .addComponent(button18))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(button21)
                    .addComponent(button22)
                    .addComponent(buttonJE)
                    .addComponent(buttonR)
                    .addComponent(buttonT)
                    .addComponent(buttonY)
                    .addComponent(buttonU)
                    .addComponent(buttonI)
                    .addComponent(buttonO)
                    .addComponent(buttonP))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(buttonA)
                    .addComponent(buttonS)
                    .addComponent(buttonD)
                    .addComponent(buttonF)
                    .addComponent(buttonL)
                    .addComponent(buttonG)
                    .addComponent(buttonCH)
                    .addComponent(buttonJ)
                    .addComponent(buttonK)
                    .addComponent(buttonJU))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(buttonZ)
                    .addComponent(buttonC)
                    .addComponent(buttonV)
                    .addComponent(buttonB)
                    .addComponent(buttonN)
                    .addComponent(buttonM)
                    .addComponent(buttonTvrdyZnak)
                    .addComponent(buttonMekkyZnak)
                    .addComponent(button42))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(buttonMezera)
                .addContainerGap(13, Short.MAX_VALUE))
            .addComponent(specialKeysPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Sizes the frame to the preferred sizes from both layouts, so the 44-pixel key widths and
        // the fixed gaps set the initial window size.
        pack();
    }

    /**
     * Shared by every letter key and the space bar. The source button's label is the character to
     * type, so there is no separate key-to-character mapping anywhere.
     */
    private void keyboardActionPerformed(ActionEvent evt) {                                         
        // The cast holds because only JButtons register this handler.
        String ch = ((JButton)evt.getSource()).getText();
        
        // Zjistíme, zda je stisknutý caps či shift (nebo oba)
        int shift = (capsToggleButton.isSelected() ? 1 : 0);
        // Worked example of the parity test: CAPS on and SHIFT off gives 1, which is odd, so the
        // label stays uppercase. Both on gives 2 and both off gives 0; both are even, so the label
        // is lowercased.
        shift += (shiftToggleButton.isSelected() ? 1 : 0);
        
        // Pokud obě tlačítka jsou či nejsou stisknuta ("suď-pes letí"), znak se převede na malý
        if(shift % 2 == 0) ch = ch.toLowerCase();
        
        // ... a už jen zbývá vepsat do textového pole
        textField.setText(textField.getText() + ch);
    }                                        

    /**
     * Removes one char from the end of the field, not at the caret. One UTF-16 unit is always a
     * whole character here, because every key types a single Cyrillic letter or a space.
     */
    private void backspaceButtonActionPerformed(ActionEvent evt) {                                                
        String str = textField.getText();
        
        // Zjistíme, kolik znaků je v kus textu a pokud je jich víc než 0, ořízneme poslední
        int len = str.length();
        // The length check keeps substring from being called with an end of -1, which would throw
        // on an empty field. An empty field is simply left as it is.
        if(len > 0) textField.setText(str.substring(0, len-1));
    }                                               

    /**
     * Copies the whole field, even when it is empty, and replaces whatever the clipboard held.
     * Passing null as the owner means this window is not told when another program later takes
     * over the clipboard.
     */
    private void copyButtonActionPerformed(ActionEvent evt) {                                           
        // Je třeba získat systémový "schránkový manažer" ("clipboard")
        Clipboard clp = Toolkit.getDefaultToolkit().getSystemClipboard();
        
        // ... a obsah textového pole předat do "schránky"
        clp.setContents(new StringSelection(textField.getText()), null);
    }                                          
}
