/*
 * Starts the PEDport application. connect() loads settings from a classpath properties file, opens
 * a JDBC connection and hands it, or statements created from it, to the database classes. main()
 * then builds the window, which holds a flight-graph tab, a destinations tab and a top bar with a
 * Russian-keyboard button and a clock label. It shows the window and schedules ClockTask every
 * second.
 */
package x.all;

import altaVel.DestinacePanel;

import databazePackage.DBClass;

import java.awt.BorderLayout;
import java.awt.SystemTray;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Timer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import osk.Osk;

import x.nepouzite.StatDB1;
import x.nepouzite.TypLetadla;

import zalroTix.GrafPanel;

/**
 * Hlavní okno programu PEDport
 */
public class Main extends JFrame {

    private final JLabel hodiny = new JLabel();

    public Main() {
        super("PEDport");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JTabbedPane zalozky = new JTabbedPane();
        zalozky.addTab("Graf letů", new GrafPanel());
        zalozky.addTab("Destinace", new DestinacePanel());
        JButton oskButton = new JButton("Ruská klávesnice");
        oskButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Each click opens a new keyboard window.
                new Osk().setVisible(true);
            }
        });
        JPanel lista = new JPanel(new BorderLayout());
        lista.add(oskButton, BorderLayout.WEST);
        lista.add(hodiny, BorderLayout.EAST);
        add(lista, BorderLayout.NORTH);
        add(zalozky, BorderLayout.CENTER);
        pack();
    }

    /**
     * Zobrazí čas v hlavním okně
     * @param cas
     */
    public void setClock(String cas) {
        hodiny.setText(cas);
    }

    /**
     * Načte nastavení, připojí se k databázi a předá spojení databázovým třídám
     * @return spojení s databází
     */
    public static Connection connect() throws IOException, SQLException {
        Properties nastaveni = new Properties();
        // Try-with-resources closes the stream. A missing resource yields null, which makes load()
        // throw.
        try (InputStream in = Main.class.getResourceAsStream("/pedport.properties")) {
            nastaveni.load(in);
        }
        // Reads the url, user and password keys; a missing key is passed on as null.
        Connection c = DriverManager.getConnection(nastaveni.getProperty("url"), nastaveni.getProperty("user"), nastaveni.getProperty("password"));
        // Must come before any DBClass is created, because the DBClass constructor takes its
        // Statement from this connection.
        DBClass.setConnection(c);
        StatDB1.setStatement(c.createStatement());
        TypLetadla.setSt(c.createStatement());
        return c;
    }

    public static void main(String[] args) throws IOException, SQLException {
        // Runs before the panels are built, so any database objects they create find the
        // connection already set.
        connect();
        Main main = new Main();
        main.setVisible(true);
        // Fires immediately, then every 1000 ms, on java.util.Timer's own non-daemon thread.
        new Timer().schedule(new ClockTask(main), 0, 1000);
        // The tray icon is set up only on platforms that support a system tray.
        if (SystemTray.isSupported()) {
            Tray.setBlueTray();
        }
    }
}
