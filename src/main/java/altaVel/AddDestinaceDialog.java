/*
 * Collects a new destination's three names, ICAO and IATA codes and country in a modal dialog and
 * hands the result to the caller. The constructor lays out labelled fields and the confirm and
 * cancel buttons. setVisible() then blocks until the dialog is disposed and returns dest.
 * Confirming builds a Destinace only when the code lengths pass the check. Cancelling or closing
 * the window leaves dest null.
 */
package altaVel;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import statPackage.Stat;

/**
 * Modální dialog pro zadání nové destinace
 */
public class AddDestinaceDialog extends JDialog {

    private final JTextField nazevCZ = new JTextField(20);
    private final JTextField nazevEN = new JTextField(20);
    private final JTextField nazevRU = new JTextField(20);
    private final JTextField icao = new JTextField(4);
    private final JTextField iata = new JTextField(3);
    /**
     * Items come from Stat.getAll() once, when the dialog is built; the confirm handler casts the
     * selected item back to Stat.
     */
    private final JComboBox stat = new JComboBox(Stat.getAll());
    /**
     * Stays null unless confirm passes the length check, so a null result means the user
     * cancelled.
     */
    private Destinace dest = null;

    public AddDestinaceDialog() {
        setTitle("Přidat destinaci");
        // Modality makes setVisible(true) block until dispose(), which setVisible() relies on to
        // return a finished result.
        setModal(true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Zero rows and two columns puts each label/field pair on its own row, giving six rows.
        JPanel pole = new JPanel(new GridLayout(0, 2, 5, 5));
        pole.add(new JLabel("Název CZ"));
        pole.add(nazevCZ);
        pole.add(new JLabel("Název EN"));
        pole.add(nazevEN);
        pole.add(new JLabel("Název RU"));
        pole.add(nazevRU);
        pole.add(new JLabel("ICAO"));
        pole.add(icao);
        pole.add(new JLabel("IATA"));
        pole.add(iata);
        pole.add(new JLabel("Stát"));
        pole.add(stat);
        JButton potvrditButton = new JButton("Přidat");
        potvrditButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                potvrditButtonActionPerformed(evt);
            }
        });
        JButton zrusitButton = new JButton("Zrušit");
        zrusitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        JPanel tlacitka = new JPanel();
        tlacitka.add(potvrditButton);
        tlacitka.add(zrusitButton);
        add(pole, BorderLayout.CENTER);
        add(tlacitka, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Zobrazí dialog a počká na jeho zavření
     *
     * @return zadaná destinace, nebo null při zrušení
     */
    public Destinace setVisible() {
        // Returns only after the confirm handler, the cancel button or the window close has
        // disposed the dialog.
        setVisible(true);
        return dest;
    }

    // ICAO musí mít 4 znaky a IATA 3 (nebo být prázdné), jinak dialog zůstane otevřený
    private void potvrditButtonActionPerformed(ActionEvent evt) {
        int icaoLength = icao.getText().length();
        int iataLength = iata.getText().length();
        // The text is not trimmed, so spaces count toward the length. For example, ICAO "LKPR" (4)
        // with an empty IATA (0) passes. IATA "PR" (2) fails silently and the dialog stays open.
        if ((icaoLength == 4 || icaoLength == 0) && (iataLength == 3 || iataLength == 0)) {
            dest = new Destinace();
            dest.setNazevCZ(nazevCZ.getText());
            dest.setNazevEN(nazevEN.getText());
            dest.setNazevRU(nazevRU.getText());
            dest.setICAO(icao.getText());
            dest.setIATA(iata.getText());
            dest.setStat((Stat) stat.getSelectedItem());
            // Disposing ends the modal wait, so setVisible() returns the dest just filled in.
            dispose();
        }
    }
}
