/*
 * Builds the Swing tabs for up to nine child entries and handles deleting one of them. Each
 * addChild_k method creates a panel of labels, name and kana text fields, birth year/month/day and
 * gender combo boxes and a delete button. It stores every input component in the matching numbered
 * static field of Regist_form64 and appends the panel to Regist_form64.tabpanel_Child. Every
 * delete button calls TabFCShift with its own fixed slot number; that method copies each later
 * slot's values one slot down and then removes the last tab, so the remaining tabs stay numbered 1
 * to n with no gaps. This depends on the builders being called in order, so that slot k's panel
 * always sits at tab index k-1.
 */
package taldaza;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Has only static members, so all shared state lives in Regist_form64's static fields: the child
 * tab panel, the message label and the numbered component fields written by the builders and read
 * by TabFCShift. Like any Swing component, these must be used from the Swing event thread.
 */
public class AddChild {

    /**
     * Reference to Regist_form64.Monthdata, read once when AddChild is first initialized. Every
     * month combo below is built from it, and a later reassignment of Regist_form64.Monthdata
     * would not reach this field.
     */
    static String[] monthdata = Regist_form64.Monthdata;

    //　子ども　その他
    public static void addChild_1()
    {
        // Builds slot 1, the first child tab. It is the only builder that hides lbl_msg1 and whose
        // delete handler checks for an empty tab panel. It must run while the tab panel is empty
        // so that its panel lands at index 0, as TabFCShift expects. Font sizes, like every
        // coordinate below, are passed through Regist_form64.SetMag.
        Font font = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN, Regist_form64.SetMag(12));

        // A new panel is made on every call, so calling this builder again produces a second
        // slot-1 panel rather than reusing the first.
        JPanel tabpanelChild_1 = new JPanel();
        // Null layout means absolute positioning: the panel never sizes or places its children.
        // Each component therefore gets explicit bounds, and one added without setBounds would
        // keep a zero size and not show.
        tabpanelChild_1.setLayout(null);
        // Every child panel uses this same pale background; the combo boxes set white backgrounds
        // so they stand out against it.
        tabpanelChild_1.setBackground(new Color(255,245,213));

        JLabel labelC_11 = new JLabel("氏名");
        labelC_11.setFont(font);
        // The grid has two rows, at y=10 and y=53, each 25 high. The numbers here are the values
        // handed to SetMag, not necessarily the final pixel positions.
        labelC_11.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        tabpanelChild_1.add(labelC_11);

        JLabel labelC_11a = new JLabel("姓");
        labelC_11a.setFont(font);
        // The surname label spans x=60 to 80, leaving a 5-unit gap before its text field at 85.
        labelC_11a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_1.add(labelC_11a);

        // The field is stored in Regist_form64 rather than a local so that TabFCShift can reach
        // slot 1's surname. Assigning it here points the field at this newest component, replacing
        // any earlier slot-1 field.
        Regist_form64.textC_Name_F1=new javax.swing.JTextField();
        Regist_form64.textC_Name_F1.setFont(font);
        // Placed at 85 with width 90, this field ends at 175, exactly where the given-name label
        // begins.
        Regist_form64.textC_Name_F1.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_1.add(Regist_form64.textC_Name_F1);

        JLabel labelC_11b = new JLabel("名");
        labelC_11b.setFont(font);
        labelC_11b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_1.add(labelC_11b);

        // The given-name field spans x=200 to 290, the right edge of the name columns.
        Regist_form64.textC_Name_L1=new javax.swing.JTextField();
        Regist_form64.textC_Name_L1.setFont(font);
        Regist_form64.textC_Name_L1.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_1.add(Regist_form64.textC_Name_L1);

        JLabel labelC_21 = new JLabel("氏名(カナ)");
        labelC_21.setFont(font);
        // The kana heading is 40 high from y=43, so its box spans 43 to 83. It covers all of row
        // two (53 to 78) instead of lining up with the row like the other labels.
        labelC_21.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(43),Regist_form64.SetMag(60),Regist_form64.SetMag(40));
        tabpanelChild_1.add(labelC_21);

        JLabel labelC_21a = new JLabel("セイ");
        labelC_21a.setFont(font);
        labelC_21a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_1.add(labelC_21a);

        // The kana fields repeat the name fields' columns on row two: the reading surname at 85 to
        // 175 and the reading given name at 200 to 290.
        Regist_form64.textC_Kana_F1=new javax.swing.JTextField();
        Regist_form64.textC_Kana_F1.setFont(font);
        Regist_form64.textC_Kana_F1.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_1.add(Regist_form64.textC_Kana_F1);

        JLabel labelC_21b = new JLabel("メイ");
        labelC_21b.setFont(font);
        labelC_21b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_1.add(labelC_21b);

        Regist_form64.textC_Kana_L1=new javax.swing.JTextField();
        Regist_form64.textC_Kana_L1.setFont(font);
        Regist_form64.textC_Kana_L1.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_1.add(Regist_form64.textC_Kana_L1);

        JLabel labelC_13a = new JLabel("生年月日");
        labelC_13a.setFont(font);
        // The birth date block starts at x=310 on row one, to the right of the name columns that
        // end at 290.
        labelC_13a.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(10),Regist_form64.SetMag(60),Regist_form64.SetMag(25));
        tabpanelChild_1.add(labelC_13a);
        
        // Today's date sets the default month and day. Calendar.getInstance uses the default time
        // zone and locale.
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January gives 0 and December gives 11.
        int m = cal.get(Calendar.MONTH);
        // Calendar.DATE is the one-based day of the month, 1 to 31.
        int d = cal.get(Calendar.DATE);

        // Seirekidata() is called anew for this box; every other slot makes its own call too.
        Regist_form64.textC_BirthY_1 = new JComboBox(Regist_form64.Seirekidata());
        // With a non-empty array a JComboBox already selects its first entry, so this explicit
        // call gives the same default the other slots get implicitly. It throws
        // IllegalArgumentException if the year list is empty.
        Regist_form64.textC_BirthY_1.setSelectedIndex(0);
        Regist_form64.textC_BirthY_1.setFont(font);
        // The year box spans x=370 to 450. The year label fills the 20 units from 450 to 470, and
        // the month box starts there.
        Regist_form64.textC_BirthY_1.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(10),Regist_form64.SetMag(80),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthY_1.setBackground(new Color(255,255,255));
        tabpanelChild_1.add(Regist_form64.textC_BirthY_1);

        JLabel labelC_13b = new JLabel("年");
        labelC_13b.setFont(font);
        labelC_13b.setBounds(Regist_form64.SetMag(450),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_1.add(labelC_13b);

        // Every slot's month box is built from the same monthdata array, so a month index means
        // the same entry in every slot, which TabFCShift relies on when it copies indexes.
        Regist_form64.textC_BirthM_1=new JComboBox(monthdata);
        Regist_form64.textC_BirthM_1.setFont(font);
        Regist_form64.textC_BirthM_1.setBounds(Regist_form64.SetMag(470),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        // Selection is by position. In March (m=2) this picks the third entry, so the month shown
        // is whatever monthdata holds at position m.
        Regist_form64.textC_BirthM_1.setSelectedIndex(m);
        Regist_form64.textC_BirthM_1.setBackground(new Color(255,255,255));
        tabpanelChild_1.add(Regist_form64.textC_BirthM_1);

        JLabel labelC_13c = new JLabel("月");
        labelC_13c.setFont(font);
        labelC_13c.setBounds(Regist_form64.SetMag(520),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_1.add(labelC_13c);

        // Daydata receives the one-based month: m+1 is 3 in March.
        Regist_form64.textC_BirthD_1=new JComboBox(Regist_form64.Daydata(m+1));
        Regist_form64.textC_BirthD_1.setFont(font);
        // The day box spans x=540 to 590, and the day label takes 590 to 610, the rightmost item
        // on row one.
        Regist_form64.textC_BirthD_1.setBounds(Regist_form64.SetMag(540),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        // The day list is addressed by position from 0, so on the 15th this selects index 14.
        // JComboBox throws IllegalArgumentException if the list from Daydata has fewer than d
        // entries.
        Regist_form64.textC_BirthD_1.setSelectedIndex(d - 1);
        Regist_form64.textC_BirthD_1.setBackground(new Color(255,255,255));
        tabpanelChild_1.add(Regist_form64.textC_BirthD_1);

        JLabel labelC_13d = new JLabel("日");
        labelC_13d.setFont(font);
        labelC_13d.setBounds(Regist_form64.SetMag(590),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_1.add(labelC_13d);

        JLabel labelC_14 = new JLabel("性別");
        labelC_14.setFont(font);
        // The gender label sits on row two under the birth date label at x=310, and its combo
        // takes the same 370 start as the year box.
        labelC_14.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(53),Regist_form64.SetMag(40),Regist_form64.SetMag(25));
        tabpanelChild_1.add(labelC_14);

        // Every slot builds its gender box from the one Seibetudata array, with the first entry
        // preselected, so gender indexes are comparable across slots.
        Regist_form64.comboC_Seibetu_1 = new JComboBox(Regist_form64.Seibetudata);
        Regist_form64.comboC_Seibetu_1.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        Regist_form64.comboC_Seibetu_1.setSelectedIndex(0);
        Regist_form64.comboC_Seibetu_1.setFont(font);
        Regist_form64.comboC_Seibetu_1.setBackground(new Color(255,255,255));
        tabpanelChild_1.add(Regist_form64.comboC_Seibetu_1);

        JButton btnCdel_1 = new JButton("削除");
        // The delete button fills x=500 to 600 on row two, right of the gender box, which ends at
        // 470.
        btnCdel_1.setBounds(Regist_form64.SetMag(500),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        btnCdel_1.setBackground(new Color(217,217,217));
        btnCdel_1.setForeground(new Color(127,127,127));
        // The border uses the same gray as the button face, so its 2-unit, square-cornered edge
        // shows as part of the flat gray button rather than as a visible outline.
        btnCdel_1.setBorder(new LineBorder(new Color(217,217,217),2,false));
        btnCdel_1.setFont(font);
        btnCdel_1.addActionListener(
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The listener passes the fixed slot number 1, not the tab's current position. The
                // two stay equal because a deletion always removes the last tab and shifts data
                // down, so slot 1's panel stays at index 0.
                TabFCShift(1);
                // Only slot 1's handler checks for zero tabs. After any deletion the remaining
                // tabs are slots 1 to n, so the last tab left is always slot 1, and only its
                // button can empty the panel.
                if (Regist_form64.tabpanel_Child.getTabCount() == 0)
                {
                    // A null parent makes JOptionPane use a default frame, so the dialog is not
                    // tied to the form's window.
                    JOptionPane.showMessageDialog(null, "こどもぜろ");
                    // Showing lbl_msg1 reverses the hiding done when this tab was added, so the
                    // label is visible exactly when no child tab remains.
                    Regist_form64.lbl_msg1.setVisible(true);
                }
            } });
        tabpanelChild_1.add(btnCdel_1);

        // lbl_msg1 is hidden as soon as slot 1 exists. It becomes visible again only from this
        // slot's delete handler, once the panel is empty.
        Regist_form64.lbl_msg1.setVisible(false);
        // The tab is appended after every slot-1 field has been assigned. Its index equals the
        // current tab count, which must be 0 for slot 1 to sit at index 0.
        Regist_form64.tabpanel_Child.addTab("子ども１", tabpanelChild_1);


    }

    //--------------------------------------------------------------------------------
    // 子ども　その他２
    //--------------------------------------------------------------------------------
    public static void addChild_2()
    {
        // Builds slot 2 with the same grid, defaults and colours as slot 1, writing to the
        // numbered-2 fields of Regist_form64. Unlike slot 1, it uses only the plain font, leaves
        // the year box on its implicit first entry and does not touch lbl_msg1. Exactly one tab
        // must already exist when it runs, so that its panel lands at index 1.
        Font font = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN, Regist_form64.SetMag(12));
        JPanel tabpanelChild_2 = new JPanel();
        // Null layout again, so the setBounds calls below are the only thing that places each
        // component.
        tabpanelChild_2.setLayout(null);
        tabpanelChild_2.setBackground(new Color(255,245,213));

        JLabel labelC_21 = new JLabel("氏名");
        labelC_21.setFont(font);
        labelC_21.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        tabpanelChild_2.add(labelC_21);

        JLabel labelC_21a = new JLabel("姓");
        labelC_21a.setFont(font);
        labelC_21a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_2.add(labelC_21a);

        // These components replace whatever the numbered-2 fields held before. TabFCShift reads
        // them as the source when slot 1 is deleted and writes into them when slot 1 or 2 is
        // deleted while a third tab exists.
        Regist_form64.textC_Name_F2=new javax.swing.JTextField();
        Regist_form64.textC_Name_F2.setFont(font);
        Regist_form64.textC_Name_F2.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_2.add(Regist_form64.textC_Name_F2);

        JLabel labelC_21b = new JLabel("名");
        labelC_21b.setFont(font);
        labelC_21b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_2.add(labelC_21b);

        Regist_form64.textC_Name_L2=new javax.swing.JTextField();
        Regist_form64.textC_Name_L2.setFont(font);
        Regist_form64.textC_Name_L2.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_2.add(Regist_form64.textC_Name_L2);

        JLabel labelC_22 = new JLabel("氏名(カナ)");
        labelC_22.setFont(font);
        // The same 40-high kana heading as slot 1, spanning y=43 to 83 across row two.
        labelC_22.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(43),Regist_form64.SetMag(60),Regist_form64.SetMag(40));
        tabpanelChild_2.add(labelC_22);

        JLabel labelC_22a = new JLabel("セイ");
        labelC_22a.setFont(font);
        labelC_22a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_2.add(labelC_22a);

        Regist_form64.textC_Kana_F2=new javax.swing.JTextField();
        Regist_form64.textC_Kana_F2.setFont(font);
        Regist_form64.textC_Kana_F2.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_2.add(Regist_form64.textC_Kana_F2);

        JLabel labelC_22b = new JLabel("メイ");
        labelC_22b.setFont(font);
        labelC_22b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_2.add(labelC_22b);

        Regist_form64.textC_Kana_L2=new javax.swing.JTextField();
        Regist_form64.textC_Kana_L2.setFont(font);
        Regist_form64.textC_Kana_L2.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_2.add(Regist_form64.textC_Kana_L2);

        JLabel labelC_23a = new JLabel("生年月日");
        labelC_23a.setFont(font);
        labelC_23a.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(10),Regist_form64.SetMag(60),Regist_form64.SetMag(25));
        tabpanelChild_2.add(labelC_23a);

        // Each builder reads the clock itself, so slots added at different times can start with
        // different default dates.
        Calendar cal = Calendar.getInstance();
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);


        // No explicit setSelectedIndex here: a JComboBox built from a non-empty array already
        // selects its first entry, the same default slot 1 sets by hand.
        Regist_form64.textC_BirthY_2 = new JComboBox(Regist_form64.Seirekidata());
        Regist_form64.textC_BirthY_2.setFont(font);
        Regist_form64.textC_BirthY_2.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(10),Regist_form64.SetMag(80),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthY_2.setBackground(new Color(255,255,255));
        tabpanelChild_2.add(Regist_form64.textC_BirthY_2);

        JLabel labelC_23b = new JLabel("年");
        labelC_23b.setFont(font);
        labelC_23b.setBounds(Regist_form64.SetMag(450),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_2.add(labelC_23b);

        Regist_form64.textC_BirthM_2=new JComboBox(monthdata);
        Regist_form64.textC_BirthM_2.setFont(font);
        Regist_form64.textC_BirthM_2.setBounds(Regist_form64.SetMag(470),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        // Zero-based month index into the shared monthdata array, as in slot 1; in March, m=2
        // selects the third entry.
        Regist_form64.textC_BirthM_2.setSelectedIndex(m);
        Regist_form64.textC_BirthM_2.setBackground(new Color(255,255,255));
        tabpanelChild_2.add(Regist_form64.textC_BirthM_2);

        JLabel labelC_23c = new JLabel("月");
        labelC_23c.setFont(font);
        labelC_23c.setBounds(Regist_form64.SetMag(520),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_2.add(labelC_23c);

        // The day list follows today's one-based month, m+1, and index d-1 then picks today's day;
        // on the 1st that is index 0.
        Regist_form64.textC_BirthD_2=new JComboBox(Regist_form64.Daydata(m+1));
        Regist_form64.textC_BirthD_2.setFont(font);
        Regist_form64.textC_BirthD_2.setBounds(Regist_form64.SetMag(540),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthD_2.setSelectedIndex(d - 1);
        Regist_form64.textC_BirthD_2.setBackground(new Color(255,255,255));
        tabpanelChild_2.add(Regist_form64.textC_BirthD_2);

        JLabel labelC_23d = new JLabel("日");
        labelC_23d.setFont(font);
        labelC_23d.setBounds(Regist_form64.SetMag(590),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_2.add(labelC_23d);

        JLabel labelC_24 = new JLabel("性別");
        labelC_24.setFont(font);
        labelC_24.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(53),Regist_form64.SetMag(40),Regist_form64.SetMag(25));
        tabpanelChild_2.add(labelC_24);

        // The gender box uses the same Seibetudata array as slot 1, so TabFCShift can copy the
        // selected index between the two.
        Regist_form64.comboC_Seibetu_2 = new JComboBox(Regist_form64.Seibetudata);
        Regist_form64.comboC_Seibetu_2.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        Regist_form64.comboC_Seibetu_2.setSelectedIndex(0);
        Regist_form64.comboC_Seibetu_2.setFont(font);
        Regist_form64.comboC_Seibetu_2.setBackground(new Color(255,255,255));
        tabpanelChild_2.add(Regist_form64.comboC_Seibetu_2);

        JButton btnCdel_2 = new JButton("削除");
        btnCdel_2.setBounds(Regist_form64.SetMag(500),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        btnCdel_2.setBackground(new Color(217,217,217));
        btnCdel_2.setForeground(new Color(127,127,127));
        btnCdel_2.setBorder(new LineBorder(new Color(217,217,217),2,false));
        btnCdel_2.setFont(font);
        btnCdel_2.addActionListener(
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // No zero-tab check is needed: slot 2 can only be deleted while slot 1 also
                // exists, so at least one tab remains afterwards.
                TabFCShift(2);
            } });
        tabpanelChild_2.add(btnCdel_2);

        // Appended second, so its tab index is 1 as long as exactly one tab already exists.
        Regist_form64.tabpanel_Child.addTab("子ども２", tabpanelChild_2);

    }
    // 子ども　その他３
    //--------------------------------------------------------------------------------
    public static void addChild_3()
    {
        // Builds slot 3 for the numbered-3 fields, identical in layout and defaults to slot 2. It
        // must run when exactly two tabs exist so that its panel lands at index 2; otherwise
        // TabFCShift would copy values into the wrong panel and remove the wrong tab.
        Font font = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN, Regist_form64.SetMag(12));
        JPanel tabpanelChild_3 = new JPanel();
        tabpanelChild_3.setLayout(null);
        tabpanelChild_3.setBackground(new Color(255,245,213));

        JLabel labelC_31 = new JLabel("氏名");
        labelC_31.setFont(font);
        labelC_31.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        tabpanelChild_3.add(labelC_31);

        JLabel labelC_31a = new JLabel("姓");
        labelC_31a.setFont(font);
        labelC_31a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_3.add(labelC_31a);

        // Slot 3's surname field: TabFCShift's step 2 reads it as a source, and step 3 overwrites
        // it when a fourth tab exists.
        Regist_form64.textC_Name_F3=new javax.swing.JTextField();
        Regist_form64.textC_Name_F3.setFont(font);
        Regist_form64.textC_Name_F3.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_3.add(Regist_form64.textC_Name_F3);

        JLabel labelC_31b = new JLabel("名");
        labelC_31b.setFont(font);
        labelC_31b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_3.add(labelC_31b);

        Regist_form64.textC_Name_L3=new javax.swing.JTextField();
        Regist_form64.textC_Name_L3.setFont(font);
        Regist_form64.textC_Name_L3.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_3.add(Regist_form64.textC_Name_L3);

        JLabel labelC_32 = new JLabel("氏名(カナ)");
        labelC_32.setFont(font);
        labelC_32.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(43),Regist_form64.SetMag(60),Regist_form64.SetMag(40));
        tabpanelChild_3.add(labelC_32);

        JLabel labelC_32a = new JLabel("セイ");
        labelC_32a.setFont(font);
        labelC_32a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_3.add(labelC_32a);

        Regist_form64.textC_Kana_F3=new javax.swing.JTextField();
        Regist_form64.textC_Kana_F3.setFont(font);
        Regist_form64.textC_Kana_F3.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_3.add(Regist_form64.textC_Kana_F3);

        JLabel labelC_32b = new JLabel("メイ");
        labelC_32b.setFont(font);
        labelC_32b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_3.add(labelC_32b);

        Regist_form64.textC_Kana_L3=new javax.swing.JTextField();
        Regist_form64.textC_Kana_L3.setFont(font);
        Regist_form64.textC_Kana_L3.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_3.add(Regist_form64.textC_Kana_L3);

        JLabel labelC_33a = new JLabel("生年月日");
        labelC_33a.setFont(font);
        labelC_33a.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(10),Regist_form64.SetMag(60),Regist_form64.SetMag(25));
        tabpanelChild_3.add(labelC_33a);

        // Today's month and day again, read independently of the other slots.
        Calendar cal = Calendar.getInstance();
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);


        // Year list from a fresh Seirekidata() call, left on its implicit first entry.
        Regist_form64.textC_BirthY_3 = new JComboBox(Regist_form64.Seirekidata());
        Regist_form64.textC_BirthY_3.setFont(font);
        Regist_form64.textC_BirthY_3.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(10),Regist_form64.SetMag(80),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthY_3.setBackground(new Color(255,255,255));
        tabpanelChild_3.add(Regist_form64.textC_BirthY_3);

        JLabel labelC_33b = new JLabel("年");
        labelC_33b.setFont(font);
        labelC_33b.setBounds(Regist_form64.SetMag(450),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_3.add(labelC_33b);

        Regist_form64.textC_BirthM_3=new JComboBox(monthdata);
        Regist_form64.textC_BirthM_3.setFont(font);
        Regist_form64.textC_BirthM_3.setBounds(Regist_form64.SetMag(470),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthM_3.setSelectedIndex(m);
        Regist_form64.textC_BirthM_3.setBackground(new Color(255,255,255));
        tabpanelChild_3.add(Regist_form64.textC_BirthM_3);

        JLabel labelC_33c = new JLabel("月");
        labelC_33c.setFont(font);
        labelC_33c.setBounds(Regist_form64.SetMag(520),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_3.add(labelC_33c);

        // Day list for today's month; with Daydata given m+1, a date like the 31st (index 30)
        // needs a list at least 31 long.
        Regist_form64.textC_BirthD_3=new JComboBox(Regist_form64.Daydata(m+1));
        Regist_form64.textC_BirthD_3.setFont(font);
        Regist_form64.textC_BirthD_3.setBounds(Regist_form64.SetMag(540),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthD_3.setSelectedIndex(d - 1);
        Regist_form64.textC_BirthD_3.setBackground(new Color(255,255,255));
        tabpanelChild_3.add(Regist_form64.textC_BirthD_3);

        JLabel labelC_33d = new JLabel("日");
        labelC_33d.setFont(font);
        labelC_33d.setBounds(Regist_form64.SetMag(590),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_3.add(labelC_33d);

        JLabel labelC_34 = new JLabel("性別");
        labelC_34.setFont(font);
        labelC_34.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(53),Regist_form64.SetMag(40),Regist_form64.SetMag(25));
        tabpanelChild_3.add(labelC_34);

        // Gender box from the shared Seibetudata array, starting on its first entry.
        Regist_form64.comboC_Seibetu_3 = new JComboBox(Regist_form64.Seibetudata);
        Regist_form64.comboC_Seibetu_3.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        Regist_form64.comboC_Seibetu_3.setSelectedIndex(0);
        Regist_form64.comboC_Seibetu_3.setFont(font);
        Regist_form64.comboC_Seibetu_3.setBackground(new Color(255,255,255));
        tabpanelChild_3.add(Regist_form64.comboC_Seibetu_3);

        JButton btnCdel_3 = new JButton("削除");
        btnCdel_3.setBounds(Regist_form64.SetMag(500),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        btnCdel_3.setBackground(new Color(217,217,217));
        btnCdel_3.setForeground(new Color(127,127,127));
        btnCdel_3.setBorder(new LineBorder(new Color(217,217,217),2,false));
        btnCdel_3.setFont(font);
        btnCdel_3.addActionListener(
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Deleting slot 3 moves slots 4 and up one place down, then removes the last tab.
                // When slot 3 is itself the last tab, only the removal happens.
                TabFCShift(3);
            } });
        tabpanelChild_3.add(btnCdel_3);

        // Third tab appended, at index 2, matching TabFCShift's slot-k-at-index-k-1 rule.
        Regist_form64.tabpanel_Child.addTab("子ども３", tabpanelChild_3);
    }
    //--------------------------------------------------------------------------------
    // 子ども　その他４
    //--------------------------------------------------------------------------------
    public static void addChild_4()
    {
        // Builds slot 4 on the numbered-4 fields. It must be called with exactly three tabs
        // present; all positions, colours and defaults match the earlier slots.
        Font font = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN, Regist_form64.SetMag(12));
        JPanel tabpanelChild_4 = new JPanel();
        tabpanelChild_4.setLayout(null);
        tabpanelChild_4.setBackground(new Color(255,245,213));

        JLabel labelC_41 = new JLabel("氏名");
        labelC_41.setFont(font);
        labelC_41.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        tabpanelChild_4.add(labelC_41);

        JLabel labelC_41a = new JLabel("姓");
        labelC_41a.setFont(font);
        labelC_41a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_4.add(labelC_41a);

        // Slot 4's surname field is the source of step 3 and the target of step 4 in TabFCShift.
        Regist_form64.textC_Name_F4=new javax.swing.JTextField();
        Regist_form64.textC_Name_F4.setFont(font);
        Regist_form64.textC_Name_F4.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_4.add(Regist_form64.textC_Name_F4);

        JLabel labelC_41b = new JLabel("名");
        labelC_41b.setFont(font);
        labelC_41b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_4.add(labelC_41b);

        Regist_form64.textC_Name_L4=new javax.swing.JTextField();
        Regist_form64.textC_Name_L4.setFont(font);
        Regist_form64.textC_Name_L4.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_4.add(Regist_form64.textC_Name_L4);

        JLabel labelC_42 = new JLabel("氏名(カナ)");
        labelC_42.setFont(font);
        labelC_42.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(43),Regist_form64.SetMag(60),Regist_form64.SetMag(40));
        tabpanelChild_4.add(labelC_42);

        JLabel labelC_42a = new JLabel("セイ");
        labelC_42a.setFont(font);
        labelC_42a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_4.add(labelC_42a);

        Regist_form64.textC_Kana_F4=new javax.swing.JTextField();
        Regist_form64.textC_Kana_F4.setFont(font);
        Regist_form64.textC_Kana_F4.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_4.add(Regist_form64.textC_Kana_F4);

        JLabel labelC_42b = new JLabel("メイ");
        labelC_42b.setFont(font);
        labelC_42b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_4.add(labelC_42b);

        Regist_form64.textC_Kana_L4=new javax.swing.JTextField();
        Regist_form64.textC_Kana_L4.setFont(font);
        Regist_form64.textC_Kana_L4.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_4.add(Regist_form64.textC_Kana_L4);

        JLabel labelC_43a = new JLabel("生年月日");
        labelC_43a.setFont(font);
        labelC_43a.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(10),Regist_form64.SetMag(60),Regist_form64.SetMag(25));
        tabpanelChild_4.add(labelC_43a);

        // The clock is read again; a slot added just after midnight can default to a different day
        // than the slots before it.
        Calendar cal = Calendar.getInstance();
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);


        // A fresh year list whose first entry is selected by default. TabFCShift later copies the
        // selected index between year boxes, so it carries the same year across only if every
        // Seirekidata() call lists the same years in the same order.
        Regist_form64.textC_BirthY_4 = new JComboBox(Regist_form64.Seirekidata());
        Regist_form64.textC_BirthY_4.setFont(font);
        Regist_form64.textC_BirthY_4.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(10),Regist_form64.SetMag(80),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthY_4.setBackground(new Color(255,255,255));
        tabpanelChild_4.add(Regist_form64.textC_BirthY_4);

        JLabel labelC_43b = new JLabel("年");
        labelC_43b.setFont(font);
        labelC_43b.setBounds(Regist_form64.SetMag(450),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_4.add(labelC_43b);

        // Built from the shared monthdata array, so a month index copied between slots names the
        // same month.
        Regist_form64.textC_BirthM_4=new JComboBox(monthdata);
        Regist_form64.textC_BirthM_4.setFont(font);
        Regist_form64.textC_BirthM_4.setBounds(Regist_form64.SetMag(470),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthM_4.setSelectedIndex(m);
        Regist_form64.textC_BirthM_4.setBackground(new Color(255,255,255));
        tabpanelChild_4.add(Regist_form64.textC_BirthM_4);

        JLabel labelC_43c = new JLabel("月");
        labelC_43c.setFont(font);
        labelC_43c.setBounds(Regist_form64.SetMag(520),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_4.add(labelC_43c);

        Regist_form64.textC_BirthD_4=new JComboBox(Regist_form64.Daydata(m+1));
        Regist_form64.textC_BirthD_4.setFont(font);
        Regist_form64.textC_BirthD_4.setBounds(Regist_form64.SetMag(540),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        // Today's day as a zero-based index: the 28th gives 27.
        Regist_form64.textC_BirthD_4.setSelectedIndex(d - 1);
        Regist_form64.textC_BirthD_4.setBackground(new Color(255,255,255));
        tabpanelChild_4.add(Regist_form64.textC_BirthD_4);

        JLabel labelC_43d = new JLabel("日");
        labelC_43d.setFont(font);
        labelC_43d.setBounds(Regist_form64.SetMag(590),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_4.add(labelC_43d);

        JLabel labelC_44 = new JLabel("性別");
        labelC_44.setFont(font);
        labelC_44.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(53),Regist_form64.SetMag(40),Regist_form64.SetMag(25));
        tabpanelChild_4.add(labelC_44);

        Regist_form64.comboC_Seibetu_4 = new JComboBox(Regist_form64.Seibetudata);
        Regist_form64.comboC_Seibetu_4.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        Regist_form64.comboC_Seibetu_4.setSelectedIndex(0);
        Regist_form64.comboC_Seibetu_4.setFont(font);
        Regist_form64.comboC_Seibetu_4.setBackground(new Color(255,255,255));
        tabpanelChild_4.add(Regist_form64.comboC_Seibetu_4);

        JButton btnCdel_4 = new JButton("削除");
        btnCdel_4.setBounds(Regist_form64.SetMag(500),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        btnCdel_4.setBackground(new Color(217,217,217));
        btnCdel_4.setForeground(new Color(127,127,127));
        btnCdel_4.setBorder(new LineBorder(new Color(217,217,217),2,false));
        btnCdel_4.setFont(font);
        btnCdel_4.addActionListener(
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Fixed argument 4. Because deletions always drop the last tab, this button's
                // panel is still slot 4 at index 3 whenever it is clickable.
                TabFCShift(4);
            } });
        tabpanelChild_4.add(btnCdel_4);

        // Fourth tab appended at index 3.
        Regist_form64.tabpanel_Child.addTab("子ども４", tabpanelChild_4);
    }

    //--------------------------------------------------------------------------------
    // 子ども　その他５
    //--------------------------------------------------------------------------------
    public static void addChild_5()
    {
        // Builds slot 5 into the numbered-5 fields, with the same layout as the other slots. Four
        // tabs must already exist so that this panel sits at index 4.
        Font font = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN, Regist_form64.SetMag(12));
        JPanel tabpanelChild_5 = new JPanel();
        tabpanelChild_5.setLayout(null);
        tabpanelChild_5.setBackground(new Color(255,245,213));

        JLabel labelC_51 = new JLabel("氏名");
        labelC_51.setFont(font);
        labelC_51.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        tabpanelChild_5.add(labelC_51);

        JLabel labelC_51a = new JLabel("姓");
        labelC_51a.setFont(font);
        labelC_51a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_5.add(labelC_51a);

        // Source for TabFCShift step 4 and target for step 5.
        Regist_form64.textC_Name_F5=new javax.swing.JTextField();
        Regist_form64.textC_Name_F5.setFont(font);
        Regist_form64.textC_Name_F5.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_5.add(Regist_form64.textC_Name_F5);

        JLabel labelC_51b = new JLabel("名");
        labelC_51b.setFont(font);
        labelC_51b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_5.add(labelC_51b);

        Regist_form64.textC_Name_L5=new javax.swing.JTextField();
        Regist_form64.textC_Name_L5.setFont(font);
        Regist_form64.textC_Name_L5.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_5.add(Regist_form64.textC_Name_L5);

        JLabel labelC_52 = new JLabel("氏名(カナ)");
        labelC_52.setFont(font);
        labelC_52.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(43),Regist_form64.SetMag(60),Regist_form64.SetMag(40));
        tabpanelChild_5.add(labelC_52);

        JLabel labelC_52a = new JLabel("セイ");
        labelC_52a.setFont(font);
        labelC_52a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_5.add(labelC_52a);

        Regist_form64.textC_Kana_F5=new javax.swing.JTextField();
        Regist_form64.textC_Kana_F5.setFont(font);
        Regist_form64.textC_Kana_F5.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_5.add(Regist_form64.textC_Kana_F5);

        JLabel labelC_52b = new JLabel("メイ");
        labelC_52b.setFont(font);
        labelC_52b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_5.add(labelC_52b);

        Regist_form64.textC_Kana_L5=new javax.swing.JTextField();
        Regist_form64.textC_Kana_L5.setFont(font);
        Regist_form64.textC_Kana_L5.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_5.add(Regist_form64.textC_Kana_L5);

        JLabel labelC_53a = new JLabel("生年月日");
        labelC_53a.setFont(font);
        labelC_53a.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(10),Regist_form64.SetMag(60),Regist_form64.SetMag(25));
        tabpanelChild_5.add(labelC_53a);

        // Independent clock read for this slot's default month and day.
        Calendar cal = Calendar.getInstance();
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);

        // The year box again relies on JComboBox's implicit first-entry selection.
        Regist_form64.textC_BirthY_5 = new JComboBox(Regist_form64.Seirekidata());
        Regist_form64.textC_BirthY_5.setFont(font);
        Regist_form64.textC_BirthY_5.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(10),Regist_form64.SetMag(80),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthY_5.setBackground(new Color(255,255,255));
        tabpanelChild_5.add(Regist_form64.textC_BirthY_5);

        JLabel labelC_53b = new JLabel("年");
        labelC_53b.setFont(font);
        labelC_53b.setBounds(Regist_form64.SetMag(450),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_5.add(labelC_53b);

        Regist_form64.textC_BirthM_5=new JComboBox(monthdata);
        Regist_form64.textC_BirthM_5.setFont(font);
        Regist_form64.textC_BirthM_5.setBounds(Regist_form64.SetMag(470),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthM_5.setSelectedIndex(m);
        Regist_form64.textC_BirthM_5.setBackground(new Color(255,255,255));
        tabpanelChild_5.add(Regist_form64.textC_BirthM_5);

        JLabel labelC_53c = new JLabel("月");
        labelC_53c.setFont(font);
        labelC_53c.setBounds(Regist_form64.SetMag(520),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_5.add(labelC_53c);

        // Daydata for today's one-based month; index d-1 selects today.
        Regist_form64.textC_BirthD_5=new JComboBox(Regist_form64.Daydata(m+1));
        Regist_form64.textC_BirthD_5.setFont(font);
        Regist_form64.textC_BirthD_5.setBounds(Regist_form64.SetMag(540),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthD_5.setSelectedIndex(d - 1);
        Regist_form64.textC_BirthD_5.setBackground(new Color(255,255,255));
        tabpanelChild_5.add(Regist_form64.textC_BirthD_5);

        JLabel labelC_53d = new JLabel("日");
        labelC_53d.setFont(font);
        labelC_53d.setBounds(Regist_form64.SetMag(590),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_5.add(labelC_53d);

        JLabel labelC_54 = new JLabel("性別");
        labelC_54.setFont(font);
        labelC_54.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(53),Regist_form64.SetMag(40),Regist_form64.SetMag(25));
        tabpanelChild_5.add(labelC_54);

        Regist_form64.comboC_Seibetu_5 = new JComboBox(Regist_form64.Seibetudata);
        Regist_form64.comboC_Seibetu_5.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        Regist_form64.comboC_Seibetu_5.setSelectedIndex(0);
        Regist_form64.comboC_Seibetu_5.setFont(font);
        Regist_form64.comboC_Seibetu_5.setBackground(new Color(255,255,255));
        tabpanelChild_5.add(Regist_form64.comboC_Seibetu_5);

        JButton btnCdel_5 = new JButton("削除");
        btnCdel_5.setBounds(Regist_form64.SetMag(500),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        btnCdel_5.setBackground(new Color(217,217,217));
        btnCdel_5.setForeground(new Color(127,127,127));
        btnCdel_5.setBorder(new LineBorder(new Color(217,217,217),2,false));
        btnCdel_5.setFont(font);
        btnCdel_5.addActionListener(
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Deleting slot 5 runs steps 5 to tab_cnt-1. With seven tabs, that is steps 5 and
                // 6 (slot 6 into 5, slot 7 into 6), and then tab index 6 is removed.
                TabFCShift(5);
            } });
        tabpanelChild_5.add(btnCdel_5);

        // Fifth tab appended at index 4.
        Regist_form64.tabpanel_Child.addTab("子ども５", tabpanelChild_5);
    }

    //--------------------------------------------------------------------------------
    // 子ども　その他６
    //--------------------------------------------------------------------------------
    public static void addChild_6()
    {
        // Builds slot 6 on the numbered-6 fields, laid out exactly like slots 2 to 5. It needs
        // five existing tabs, so that it lands at index 5.
        Font font = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN, Regist_form64.SetMag(12));
        JPanel tabpanelChild_6 = new JPanel();
        tabpanelChild_6.setLayout(null);
        tabpanelChild_6.setBackground(new Color(255,245,213));

        JLabel labelC_61 = new JLabel("氏名");
        labelC_61.setFont(font);
        labelC_61.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        tabpanelChild_6.add(labelC_61);

        JLabel labelC_61a = new JLabel("姓");
        labelC_61a.setFont(font);
        labelC_61a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_6.add(labelC_61a);

        // Read by TabFCShift step 5 and overwritten by step 6.
        Regist_form64.textC_Name_F6=new javax.swing.JTextField();
        Regist_form64.textC_Name_F6.setFont(font);
        Regist_form64.textC_Name_F6.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_6.add(Regist_form64.textC_Name_F6);

        JLabel labelC_61b = new JLabel("名");
        labelC_61b.setFont(font);
        labelC_61b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_6.add(labelC_61b);

        Regist_form64.textC_Name_L6=new javax.swing.JTextField();
        Regist_form64.textC_Name_L6.setFont(font);
        Regist_form64.textC_Name_L6.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_6.add(Regist_form64.textC_Name_L6);

        JLabel labelC_62 = new JLabel("氏名(カナ)");
        labelC_62.setFont(font);
        labelC_62.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(43),Regist_form64.SetMag(60),Regist_form64.SetMag(40));
        tabpanelChild_6.add(labelC_62);

        JLabel labelC_62a = new JLabel("セイ");
        labelC_62a.setFont(font);
        labelC_62a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_6.add(labelC_62a);

        Regist_form64.textC_Kana_F6=new javax.swing.JTextField();
        Regist_form64.textC_Kana_F6.setFont(font);
        Regist_form64.textC_Kana_F6.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_6.add(Regist_form64.textC_Kana_F6);

        JLabel labelC_62b = new JLabel("メイ");
        labelC_62b.setFont(font);
        labelC_62b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_6.add(labelC_62b);

        Regist_form64.textC_Kana_L6=new javax.swing.JTextField();
        Regist_form64.textC_Kana_L6.setFont(font);
        Regist_form64.textC_Kana_L6.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_6.add(Regist_form64.textC_Kana_L6);

        JLabel labelC_63a = new JLabel("生年月日");
        labelC_63a.setFont(font);
        labelC_63a.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(10),Regist_form64.SetMag(60),Regist_form64.SetMag(25));
        tabpanelChild_6.add(labelC_63a);

        // Default month and day come from this call's own clock read.
        Calendar cal = Calendar.getInstance();
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);

        // A fresh Seirekidata() list, first entry preselected by JComboBox.
        Regist_form64.textC_BirthY_6 = new JComboBox(Regist_form64.Seirekidata());
        Regist_form64.textC_BirthY_6.setFont(font);
        Regist_form64.textC_BirthY_6.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(10),Regist_form64.SetMag(80),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthY_6.setBackground(new Color(255,255,255));
        tabpanelChild_6.add(Regist_form64.textC_BirthY_6);

        JLabel labelC_63b = new JLabel("年");
        labelC_63b.setFont(font);
        labelC_63b.setBounds(Regist_form64.SetMag(450),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_6.add(labelC_63b);

        Regist_form64.textC_BirthM_6=new JComboBox(monthdata);
        Regist_form64.textC_BirthM_6.setFont(font);
        Regist_form64.textC_BirthM_6.setBounds(Regist_form64.SetMag(470),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthM_6.setSelectedIndex(m);
        Regist_form64.textC_BirthM_6.setBackground(new Color(255,255,255));
        tabpanelChild_6.add(Regist_form64.textC_BirthM_6);

        JLabel labelC_63c = new JLabel("月");
        labelC_63c.setFont(font);
        labelC_63c.setBounds(Regist_form64.SetMag(520),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_6.add(labelC_63c);

        // The day list and selection follow today's date: m+1 for the list, d-1 for the index.
        Regist_form64.textC_BirthD_6=new JComboBox(Regist_form64.Daydata(m+1));
        Regist_form64.textC_BirthD_6.setFont(font);
        Regist_form64.textC_BirthD_6.setBounds(Regist_form64.SetMag(540),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthD_6.setSelectedIndex(d - 1);
        Regist_form64.textC_BirthD_6.setBackground(new Color(255,255,255));
        tabpanelChild_6.add(Regist_form64.textC_BirthD_6);

        JLabel labelC_63d = new JLabel("日");
        labelC_63d.setFont(font);
        labelC_63d.setBounds(Regist_form64.SetMag(590),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_6.add(labelC_63d);

        JLabel labelC_64 = new JLabel("性別");
        labelC_64.setFont(font);
        labelC_64.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(53),Regist_form64.SetMag(40),Regist_form64.SetMag(25));
        tabpanelChild_6.add(labelC_64);

        Regist_form64.comboC_Seibetu_6 = new JComboBox(Regist_form64.Seibetudata);
        Regist_form64.comboC_Seibetu_6.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        Regist_form64.comboC_Seibetu_6.setSelectedIndex(0);
        Regist_form64.comboC_Seibetu_6.setFont(font);
        Regist_form64.comboC_Seibetu_6.setBackground(new Color(255,255,255));
        tabpanelChild_6.add(Regist_form64.comboC_Seibetu_6);

        JButton btnCdel_6 = new JButton("削除");
        btnCdel_6.setBounds(Regist_form64.SetMag(500),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        btnCdel_6.setBackground(new Color(217,217,217));
        btnCdel_6.setForeground(new Color(127,127,127));
        btnCdel_6.setBorder(new LineBorder(new Color(217,217,217),2,false));
        btnCdel_6.setFont(font);
        btnCdel_6.addActionListener(
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Passes 6; because this slot's panel stays at index 5 while it exists, the data
                // shift and tab removal stay consistent.
                TabFCShift(6);
            } });
        tabpanelChild_6.add(btnCdel_6);

        // Sixth tab appended at index 5.
        Regist_form64.tabpanel_Child.addTab("子ども６", tabpanelChild_6);
    }

    //--------------------------------------------------------------------------------
    // 子ども　その他７
    //--------------------------------------------------------------------------------
    public static void addChild_7()
    {
        // Builds slot 7 on the numbered-7 fields with the shared layout. Six tabs must exist
        // beforehand for this panel to land at index 6.
        Font font = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN, Regist_form64.SetMag(12));
        JPanel tabpanelChild_7 = new JPanel();
        tabpanelChild_7.setLayout(null);
        tabpanelChild_7.setBackground(new Color(255,245,213));

        JLabel labelC_71 = new JLabel("氏名");
        labelC_71.setFont(font);
        labelC_71.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        tabpanelChild_7.add(labelC_71);

        JLabel labelC_71a = new JLabel("姓");
        labelC_71a.setFont(font);
        labelC_71a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_7.add(labelC_71a);

        // Source of step 6 and target of step 7 in TabFCShift.
        Regist_form64.textC_Name_F7=new javax.swing.JTextField();
        Regist_form64.textC_Name_F7.setFont(font);
        Regist_form64.textC_Name_F7.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_7.add(Regist_form64.textC_Name_F7);

        JLabel labelC_71b = new JLabel("名");
        labelC_71b.setFont(font);
        labelC_71b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_7.add(labelC_71b);

        Regist_form64.textC_Name_L7=new javax.swing.JTextField();
        Regist_form64.textC_Name_L7.setFont(font);
        Regist_form64.textC_Name_L7.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_7.add(Regist_form64.textC_Name_L7);

        JLabel labelC_72 = new JLabel("氏名(カナ)");
        labelC_72.setFont(font);
        labelC_72.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(43),Regist_form64.SetMag(60),Regist_form64.SetMag(40));
        tabpanelChild_7.add(labelC_72);

        JLabel labelC_72a = new JLabel("セイ");
        labelC_72a.setFont(font);
        labelC_72a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_7.add(labelC_72a);

        Regist_form64.textC_Kana_F7=new javax.swing.JTextField();
        Regist_form64.textC_Kana_F7.setFont(font);
        Regist_form64.textC_Kana_F7.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_7.add(Regist_form64.textC_Kana_F7);

        JLabel labelC_72b = new JLabel("メイ");
        labelC_72b.setFont(font);
        labelC_72b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_7.add(labelC_72b);

        Regist_form64.textC_Kana_L7=new javax.swing.JTextField();
        Regist_form64.textC_Kana_L7.setFont(font);
        Regist_form64.textC_Kana_L7.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_7.add(Regist_form64.textC_Kana_L7);

        JLabel labelC_73a = new JLabel("生年月日");
        labelC_73a.setFont(font);
        labelC_73a.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(10),Regist_form64.SetMag(60),Regist_form64.SetMag(25));
        tabpanelChild_7.add(labelC_73a);

        // Clock read for this slot's defaults, as in every builder.
        Calendar cal = Calendar.getInstance();
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);


        // The year box defaults to its first entry without an explicit call.
        Regist_form64.textC_BirthY_7 = new JComboBox(Regist_form64.Seirekidata());
        Regist_form64.textC_BirthY_7.setFont(font);
        Regist_form64.textC_BirthY_7.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(10),Regist_form64.SetMag(80),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthY_7.setBackground(new Color(255,255,255));
        tabpanelChild_7.add(Regist_form64.textC_BirthY_7);

        JLabel labelC_73b = new JLabel("年");
        labelC_73b.setFont(font);
        labelC_73b.setBounds(Regist_form64.SetMag(450),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_7.add(labelC_73b);

        Regist_form64.textC_BirthM_7=new JComboBox(monthdata);
        Regist_form64.textC_BirthM_7.setFont(font);
        Regist_form64.textC_BirthM_7.setBounds(Regist_form64.SetMag(470),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthM_7.setSelectedIndex(m);
        Regist_form64.textC_BirthM_7.setBackground(new Color(255,255,255));
        tabpanelChild_7.add(Regist_form64.textC_BirthM_7);

        JLabel labelC_73c = new JLabel("月");
        labelC_73c.setFont(font);
        labelC_73c.setBounds(Regist_form64.SetMag(520),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_7.add(labelC_73c);

        // Day list built for today's month; the selection is today's day minus one.
        Regist_form64.textC_BirthD_7=new JComboBox(Regist_form64.Daydata(m+1));
        Regist_form64.textC_BirthD_7.setFont(font);
        Regist_form64.textC_BirthD_7.setBounds(Regist_form64.SetMag(540),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthD_7.setSelectedIndex(d - 1);
        Regist_form64.textC_BirthD_7.setBackground(new Color(255,255,255));
        tabpanelChild_7.add(Regist_form64.textC_BirthD_7);

        JLabel labelC_73d = new JLabel("日");
        labelC_73d.setFont(font);
        labelC_73d.setBounds(Regist_form64.SetMag(590),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_7.add(labelC_73d);

        JLabel labelC_74 = new JLabel("性別");
        labelC_74.setFont(font);
        labelC_74.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(53),Regist_form64.SetMag(40),Regist_form64.SetMag(25));
        tabpanelChild_7.add(labelC_74);

        Regist_form64.comboC_Seibetu_7 = new JComboBox(Regist_form64.Seibetudata);
        Regist_form64.comboC_Seibetu_7.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        Regist_form64.comboC_Seibetu_7.setSelectedIndex(0);
        Regist_form64.comboC_Seibetu_7.setFont(font);
        Regist_form64.comboC_Seibetu_7.setBackground(new Color(255,255,255));
        tabpanelChild_7.add(Regist_form64.comboC_Seibetu_7);

        JButton btnCdel_7 = new JButton("削除");
        btnCdel_7.setBounds(Regist_form64.SetMag(500),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        btnCdel_7.setBackground(new Color(217,217,217));
        btnCdel_7.setForeground(new Color(127,127,127));
        btnCdel_7.setBorder(new LineBorder(new Color(217,217,217),2,false));
        btnCdel_7.setFont(font);
        btnCdel_7.addActionListener(
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Deleting slot 7 with nine tabs runs steps 7 and 8, then removes tab index 8.
                TabFCShift(7);
            } });
        tabpanelChild_7.add(btnCdel_7);

        // Seventh tab appended at index 6.
        Regist_form64.tabpanel_Child.addTab("子ども７", tabpanelChild_7);
    }

    //--------------------------------------------------------------------------------
    // 子ども　その他８
    //--------------------------------------------------------------------------------
    public static void addChild_8()
    {
        // Builds slot 8 on the numbered-8 fields. It is called with seven tabs present so that its
        // panel sits at index 7, the position TabFCShift assumes.
        Font font = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN, Regist_form64.SetMag(12));
        JPanel tabpanelChild_8 = new JPanel();
        tabpanelChild_8.setLayout(null);
        tabpanelChild_8.setBackground(new Color(255,245,213));

        JLabel labelC_81 = new JLabel("氏名");
        labelC_81.setFont(font);
        labelC_81.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        tabpanelChild_8.add(labelC_81);

        JLabel labelC_81a = new JLabel("姓");
        labelC_81a.setFont(font);
        labelC_81a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_8.add(labelC_81a);

        // Source of step 7 and target of step 8, the last copy step in TabFCShift.
        Regist_form64.textC_Name_F8=new javax.swing.JTextField();
        Regist_form64.textC_Name_F8.setFont(font);
        Regist_form64.textC_Name_F8.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_8.add(Regist_form64.textC_Name_F8);

        JLabel labelC_81b = new JLabel("名");
        labelC_81b.setFont(font);
        labelC_81b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_8.add(labelC_81b);

        Regist_form64.textC_Name_L8=new javax.swing.JTextField();
        Regist_form64.textC_Name_L8.setFont(font);
        Regist_form64.textC_Name_L8.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_8.add(Regist_form64.textC_Name_L8);

        JLabel labelC_82 = new JLabel("氏名(カナ)");
        labelC_82.setFont(font);
        labelC_82.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(43),Regist_form64.SetMag(60),Regist_form64.SetMag(40));
        tabpanelChild_8.add(labelC_82);

        JLabel labelC_82a = new JLabel("セイ");
        labelC_82a.setFont(font);
        labelC_82a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_8.add(labelC_82a);

        Regist_form64.textC_Kana_F8=new javax.swing.JTextField();
        Regist_form64.textC_Kana_F8.setFont(font);
        Regist_form64.textC_Kana_F8.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_8.add(Regist_form64.textC_Kana_F8);

        JLabel labelC_82b = new JLabel("メイ");
        labelC_82b.setFont(font);
        labelC_82b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_8.add(labelC_82b);

        Regist_form64.textC_Kana_L8=new javax.swing.JTextField();
        Regist_form64.textC_Kana_L8.setFont(font);
        Regist_form64.textC_Kana_L8.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_8.add(Regist_form64.textC_Kana_L8);

        JLabel labelC_83a = new JLabel("生年月日");
        labelC_83a.setFont(font);
        labelC_83a.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(10),Regist_form64.SetMag(60),Regist_form64.SetMag(25));
        tabpanelChild_8.add(labelC_83a);

        // This slot's own clock read for its default month and day.
        Calendar cal = Calendar.getInstance();
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);


        // A fresh year list, implicitly on its first entry.
        Regist_form64.textC_BirthY_8 = new JComboBox(Regist_form64.Seirekidata());
        Regist_form64.textC_BirthY_8.setFont(font);
        Regist_form64.textC_BirthY_8.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(10),Regist_form64.SetMag(80),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthY_8.setBackground(new Color(255,255,255));
        tabpanelChild_8.add(Regist_form64.textC_BirthY_8);

        JLabel labelC_83b = new JLabel("年");
        labelC_83b.setFont(font);
        labelC_83b.setBounds(Regist_form64.SetMag(450),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_8.add(labelC_83b);

        Regist_form64.textC_BirthM_8=new JComboBox(monthdata);
        Regist_form64.textC_BirthM_8.setFont(font);
        Regist_form64.textC_BirthM_8.setBounds(Regist_form64.SetMag(470),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthM_8.setSelectedIndex(m);
        Regist_form64.textC_BirthM_8.setBackground(new Color(255,255,255));
        tabpanelChild_8.add(Regist_form64.textC_BirthM_8);

        JLabel labelC_83c = new JLabel("月");
        labelC_83c.setFont(font);
        labelC_83c.setBounds(Regist_form64.SetMag(520),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_8.add(labelC_83c);

        // The day combo uses Daydata(m+1) and today's day as index d-1, like the other slots.
        Regist_form64.textC_BirthD_8=new JComboBox(Regist_form64.Daydata(m+1));
        Regist_form64.textC_BirthD_8.setFont(font);
        Regist_form64.textC_BirthD_8.setBounds(Regist_form64.SetMag(540),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthD_8.setSelectedIndex(d - 1);
        Regist_form64.textC_BirthD_8.setBackground(new Color(255,255,255));
        tabpanelChild_8.add(Regist_form64.textC_BirthD_8);

        JLabel labelC_83d = new JLabel("日");
        labelC_83d.setFont(font);
        labelC_83d.setBounds(Regist_form64.SetMag(590),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_8.add(labelC_83d);

        JLabel labelC_84 = new JLabel("性別");
        labelC_84.setFont(font);
        labelC_84.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(53),Regist_form64.SetMag(40),Regist_form64.SetMag(25));
        tabpanelChild_8.add(labelC_84);

        Regist_form64.comboC_Seibetu_8 = new JComboBox(Regist_form64.Seibetudata);
        Regist_form64.comboC_Seibetu_8.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        Regist_form64.comboC_Seibetu_8.setSelectedIndex(0);
        Regist_form64.comboC_Seibetu_8.setFont(font);
        Regist_form64.comboC_Seibetu_8.setBackground(new Color(255,255,255));
        tabpanelChild_8.add(Regist_form64.comboC_Seibetu_8);

        JButton btnCdel_8 = new JButton("削除");
        btnCdel_8.setBounds(Regist_form64.SetMag(500),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        btnCdel_8.setBackground(new Color(217,217,217));
        btnCdel_8.setForeground(new Color(127,127,127));
        btnCdel_8.setBorder(new LineBorder(new Color(217,217,217),2,false));
        btnCdel_8.setFont(font);
        btnCdel_8.addActionListener(
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // With eight tabs this runs no copy steps, since the loop needs shift_id < 8, and
                // it simply removes tab index 7. With nine tabs it copies slot 9 into slot 8
                // first.
                TabFCShift(8);
            } });
        tabpanelChild_8.add(btnCdel_8);

        // Eighth tab appended at index 7.
        Regist_form64.tabpanel_Child.addTab("子ども８", tabpanelChild_8);
    }

    //--------------------------------------------------------------------------------
    // 子ども　その他９
    //--------------------------------------------------------------------------------
    public static void addChild_9()
    {
        // Builds slot 9, the highest slot built here, on the numbered-9 fields. It must be called
        // with eight tabs present so that it lands at index 8. Slot 9 is only ever a source in
        // TabFCShift, never a target, because no step copies into it.
        Font font = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN, Regist_form64.SetMag(12));
        JPanel tabpanelChild_9 = new JPanel();
        tabpanelChild_9.setLayout(null);
        tabpanelChild_9.setBackground(new Color(255,245,213));

        JLabel labelC_91 = new JLabel("氏名");
        labelC_91.setFont(font);
        labelC_91.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        tabpanelChild_9.add(labelC_91);

        JLabel labelC_91a = new JLabel("姓");
        labelC_91a.setFont(font);
        labelC_91a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_9.add(labelC_91a);

        // Read by TabFCShift step 8; no later step writes slot 9's fields.
        Regist_form64.textC_Name_F9=new javax.swing.JTextField();
        Regist_form64.textC_Name_F9.setFont(font);
        Regist_form64.textC_Name_F9.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_9.add(Regist_form64.textC_Name_F9);

        JLabel labelC_91b = new JLabel("名");
        labelC_91b.setFont(font);
        labelC_91b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_9.add(labelC_91b);

        Regist_form64.textC_Name_L9=new javax.swing.JTextField();
        Regist_form64.textC_Name_L9.setFont(font);
        Regist_form64.textC_Name_L9.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(10),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_9.add(Regist_form64.textC_Name_L9);

        JLabel labelC_92 = new JLabel("氏名(カナ)");
        labelC_92.setFont(font);
        labelC_92.setBounds(Regist_form64.SetMag(0),Regist_form64.SetMag(43),Regist_form64.SetMag(60),Regist_form64.SetMag(40));
        tabpanelChild_9.add(labelC_92);

        JLabel labelC_92a = new JLabel("セイ");
        labelC_92a.setFont(font);
        labelC_92a.setBounds(Regist_form64.SetMag(60),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_9.add(labelC_92a);

        Regist_form64.textC_Kana_F9=new javax.swing.JTextField();
        Regist_form64.textC_Kana_F9.setFont(font);
        Regist_form64.textC_Kana_F9.setBounds(Regist_form64.SetMag(85),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_9.add(Regist_form64.textC_Kana_F9);

        JLabel labelC_92b = new JLabel("メイ");
        labelC_92b.setFont(font);
        labelC_92b.setBounds(Regist_form64.SetMag(175),Regist_form64.SetMag(53),Regist_form64.SetMag(30),Regist_form64.SetMag(25));
        tabpanelChild_9.add(labelC_92b);

        Regist_form64.textC_Kana_L9=new javax.swing.JTextField();
        Regist_form64.textC_Kana_L9.setFont(font);
        Regist_form64.textC_Kana_L9.setBounds(Regist_form64.SetMag(200),Regist_form64.SetMag(53),Regist_form64.SetMag(90),Regist_form64.SetMag(25));
        tabpanelChild_9.add(Regist_form64.textC_Kana_L9);

        JLabel labelC_93a = new JLabel("生年月日");
        labelC_93a.setFont(font);
        labelC_93a.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(10),Regist_form64.SetMag(60),Regist_form64.SetMag(25));
        tabpanelChild_9.add(labelC_93a);

        // Independent clock read, as in the other builders.
        Calendar cal = Calendar.getInstance();
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);


        // A fresh Seirekidata() list; the default selection is its first entry.
        Regist_form64.textC_BirthY_9 = new JComboBox(Regist_form64.Seirekidata());
        Regist_form64.textC_BirthY_9.setFont(font);
        Regist_form64.textC_BirthY_9.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(10),Regist_form64.SetMag(80),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthY_9.setBackground(new Color(255,255,255));
        tabpanelChild_9.add(Regist_form64.textC_BirthY_9);

        JLabel labelC_93b = new JLabel("年");
        labelC_93b.setFont(font);
        labelC_93b.setBounds(Regist_form64.SetMag(450),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_9.add(labelC_93b);

        Regist_form64.textC_BirthM_9=new JComboBox(monthdata);
        Regist_form64.textC_BirthM_9.setFont(font);
        Regist_form64.textC_BirthM_9.setBounds(Regist_form64.SetMag(470),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthM_9.setSelectedIndex(m);
        Regist_form64.textC_BirthM_9.setBackground(new Color(255,255,255));
        tabpanelChild_9.add(Regist_form64.textC_BirthM_9);

        JLabel labelC_93c = new JLabel("月");
        labelC_93c.setFont(font);
        labelC_93c.setBounds(Regist_form64.SetMag(520),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_9.add(labelC_93c);

        // Day list for today's one-based month, with today's day selected at index d-1.
        Regist_form64.textC_BirthD_9=new JComboBox(Regist_form64.Daydata(m+1));
        Regist_form64.textC_BirthD_9.setFont(font);
        Regist_form64.textC_BirthD_9.setBounds(Regist_form64.SetMag(540),Regist_form64.SetMag(10),Regist_form64.SetMag(50),Regist_form64.SetMag(25));
        Regist_form64.textC_BirthD_9.setSelectedIndex(d - 1);
        Regist_form64.textC_BirthD_9.setBackground(new Color(255,255,255));
        tabpanelChild_9.add(Regist_form64.textC_BirthD_9);

        JLabel labelC_93d = new JLabel("日");
        labelC_93d.setFont(font);
        labelC_93d.setBounds(Regist_form64.SetMag(590),Regist_form64.SetMag(10),Regist_form64.SetMag(20),Regist_form64.SetMag(25));
        tabpanelChild_9.add(labelC_93d);

        JLabel labelC_94 = new JLabel("性別");
        labelC_94.setFont(font);
        labelC_94.setBounds(Regist_form64.SetMag(310),Regist_form64.SetMag(53),Regist_form64.SetMag(40),Regist_form64.SetMag(25));
        tabpanelChild_9.add(labelC_94);

        Regist_form64.comboC_Seibetu_9 = new JComboBox(Regist_form64.Seibetudata);
        Regist_form64.comboC_Seibetu_9.setBounds(Regist_form64.SetMag(370),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        Regist_form64.comboC_Seibetu_9.setSelectedIndex(0);
        Regist_form64.comboC_Seibetu_9.setFont(font);
        Regist_form64.comboC_Seibetu_9.setBackground(new Color(255,255,255));
        tabpanelChild_9.add(Regist_form64.comboC_Seibetu_9);

        JButton btnCdel_9 = new JButton("削除");
        btnCdel_9.setBounds(Regist_form64.SetMag(500),Regist_form64.SetMag(53),Regist_form64.SetMag(100),Regist_form64.SetMag(25));
        btnCdel_9.setBackground(new Color(217,217,217));
        btnCdel_9.setForeground(new Color(127,127,127));
        btnCdel_9.setBorder(new LineBorder(new Color(217,217,217),2,false));
        btnCdel_9.setFont(font);
        btnCdel_9.addActionListener(
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Slot 9 is the last tab whenever it exists, so tab_cnt is 9 and start_cnt is 9.
                // The loop does not run, and only tab index 8 is removed.
                TabFCShift(9);
            } });
        tabpanelChild_9.add(btnCdel_9);

        // Ninth tab appended at index 8, the highest index TabFCShift's steps deal with.
        Regist_form64.tabpanel_Child.addTab("子ども９", tabpanelChild_9);
    }

    //--------------------------------------------------------------------------------
    // タブの削除イベント+テキストフィールドの上詰め処理
    //--------------------------------------------------------------------------------
    public static void TabFCShift(int start_cnt)
    {
        // Removes the child at slot start_cnt. It moves every later slot's values one slot toward
        // slot 1 and then removes the last tab, so slots 1 to n-1 keep their panel objects and
        // only the final panel is dropped. The count is read once, before any change, and serves
        // both as the loop bound and to find the index of the tab to remove.
        int tab_cnt = Regist_form64.tabpanel_Child.getTabCount();
        int shift_id = start_cnt;
        // Example with four tabs and start_cnt 2: shift_id takes 2 then 3. Step 2 copies slot 3
        // into 2, step 3 copies slot 4 into 3, and tab index 3 is then removed, leaving the old
        // children 1, 3 and 4 in slots 1 to 3. Ascending order matters: step k reads slot k+1
        // before step k+1 overwrites it. Run downward, the last slot's values would fill every
        // slot from start_cnt on.
        for (shift_id=start_cnt;shift_id < tab_cnt ; shift_id++)
        {
            // Each slot's components live in separately named static fields rather than an array,
            // so the switch selects the field pair for each step. shift_id stays below tab_cnt, so
            // with the nine slots built here it reaches at most 8, the highest case.
            switch (shift_id)
            {
                case 1:
                {
                    // Text is copied as strings into the existing slot-1 components. The target
                    // panel, its delete button and that button's fixed slot number stay unchanged.
                    Regist_form64.textC_Name_F1.setText(Regist_form64.textC_Name_F2.getText());
                    Regist_form64.textC_Name_L1.setText(Regist_form64.textC_Name_L2.getText());
                    Regist_form64.textC_Kana_F1.setText(Regist_form64.textC_Kana_F2.getText());
                    Regist_form64.textC_Kana_L1.setText(Regist_form64.textC_Kana_L2.getText());
                    // Combo boxes are copied by selected index, not by item. This depends on both
                    // gender boxes being built from the same Seibetudata array, which every
                    // builder does. An index of -1, meaning no selection, is accepted and clears
                    // the target.
                    Regist_form64.comboC_Seibetu_1.setSelectedIndex(Regist_form64.comboC_Seibetu_2.getSelectedIndex());
                    
                    // The year index carries the same year only if the two Seirekidata() lists
                    // line up entry for entry.
                    Regist_form64.textC_BirthY_1.setSelectedIndex(Regist_form64.textC_BirthY_2.getSelectedIndex());
                    Regist_form64.textC_BirthM_1.setSelectedIndex(Regist_form64.textC_BirthM_2.getSelectedIndex());
                    // Day lists come from Daydata for the month at each slot's creation.
                    // setSelectedIndex throws IllegalArgumentException if the copied index is past
                    // the end of the target's list, so the target list must reach the source's
                    // selected position.
                    Regist_form64.textC_BirthD_1.setSelectedIndex(Regist_form64.textC_BirthD_2.getSelectedIndex());
                    
                    // Each case handles exactly one pair of slots; the break stops one step from
                    // falling into the next pair's copy.
                    break;
                }
                case 2:
                {
                    // Step 2 copies slot 3 into slot 2. When slot 1 is being deleted, step 1 has
                    // already read slot 2, so slot 2 can now be overwritten.
                    Regist_form64.textC_Name_F2.setText(Regist_form64.textC_Name_F3.getText());
                    Regist_form64.textC_Name_L2.setText(Regist_form64.textC_Name_L3.getText());
                    Regist_form64.textC_Kana_F2.setText(Regist_form64.textC_Kana_F3.getText());
                    Regist_form64.textC_Kana_L2.setText(Regist_form64.textC_Kana_L3.getText());
                    // Gender index from slot 3; both boxes share the Seibetudata list.
                    Regist_form64.comboC_Seibetu_2.setSelectedIndex(Regist_form64.comboC_Seibetu_3.getSelectedIndex());
                    
                    // The birth date fields move by index in year, month and day order, and each
                    // box's list is independent of the others, so the order of these three copies
                    // does not matter.
                    Regist_form64.textC_BirthY_2.setSelectedIndex(Regist_form64.textC_BirthY_3.getSelectedIndex());
                    Regist_form64.textC_BirthM_2.setSelectedIndex(Regist_form64.textC_BirthM_3.getSelectedIndex());
                    Regist_form64.textC_BirthD_2.setSelectedIndex(Regist_form64.textC_BirthD_3.getSelectedIndex());
                    
                    break;
                }
                case 3:
                {
                    // Step 3 copies slot 4 into slot 3; it runs only when start_cnt is at most 3
                    // and at least four tabs exist.
                    Regist_form64.textC_Name_F3.setText(Regist_form64.textC_Name_F4.getText());
                    Regist_form64.textC_Name_L3.setText(Regist_form64.textC_Name_L4.getText());
                    Regist_form64.textC_Kana_F3.setText(Regist_form64.textC_Kana_F4.getText());
                    Regist_form64.textC_Kana_L3.setText(Regist_form64.textC_Kana_L4.getText());
                    // Same index copy for gender, slot 4 into slot 3.
                    Regist_form64.comboC_Seibetu_3.setSelectedIndex(Regist_form64.comboC_Seibetu_4.getSelectedIndex());

                    // The year, month and day indexes of slot 4 become slot 3's selection.
                    Regist_form64.textC_BirthY_3.setSelectedIndex(Regist_form64.textC_BirthY_4.getSelectedIndex());
                    Regist_form64.textC_BirthM_3.setSelectedIndex(Regist_form64.textC_BirthM_4.getSelectedIndex());
                    Regist_form64.textC_BirthD_3.setSelectedIndex(Regist_form64.textC_BirthD_4.getSelectedIndex());

                    break;
                }
                case 4:
                {
                    // Step 4 copies slot 5 into slot 4. With five tabs and start_cnt 4, this is
                    // the only step before tab index 4 is removed.
                    Regist_form64.textC_Name_F4.setText(Regist_form64.textC_Name_F5.getText());
                    Regist_form64.textC_Name_L4.setText(Regist_form64.textC_Name_L5.getText());
                    Regist_form64.textC_Kana_F4.setText(Regist_form64.textC_Kana_F5.getText());
                    Regist_form64.textC_Kana_L4.setText(Regist_form64.textC_Kana_L5.getText());
                    // Gender index from slot 5 into slot 4.
                    Regist_form64.comboC_Seibetu_4.setSelectedIndex(Regist_form64.comboC_Seibetu_5.getSelectedIndex());

                    // Date indexes from slot 5 into slot 4, under the same list-alignment rules as
                    // step 1.
                    Regist_form64.textC_BirthY_4.setSelectedIndex(Regist_form64.textC_BirthY_5.getSelectedIndex());
                    Regist_form64.textC_BirthM_4.setSelectedIndex(Regist_form64.textC_BirthM_5.getSelectedIndex());
                    Regist_form64.textC_BirthD_4.setSelectedIndex(Regist_form64.textC_BirthD_5.getSelectedIndex());

                    break;
                }
                case 5:
                {
                    // Step 5 copies slot 6 into slot 5; it needs at least six tabs to run.
                    Regist_form64.textC_Name_F5.setText(Regist_form64.textC_Name_F6.getText());
                    Regist_form64.textC_Name_L5.setText(Regist_form64.textC_Name_L6.getText());
                    Regist_form64.textC_Kana_F5.setText(Regist_form64.textC_Kana_F6.getText());
                    Regist_form64.textC_Kana_L5.setText(Regist_form64.textC_Kana_L6.getText());
                    // Gender index from slot 6 into slot 5.
                    Regist_form64.comboC_Seibetu_5.setSelectedIndex(Regist_form64.comboC_Seibetu_6.getSelectedIndex());

                    // Date indexes from slot 6 into slot 5.
                    Regist_form64.textC_BirthY_5.setSelectedIndex(Regist_form64.textC_BirthY_6.getSelectedIndex());
                    Regist_form64.textC_BirthM_5.setSelectedIndex(Regist_form64.textC_BirthM_6.getSelectedIndex());
                    Regist_form64.textC_BirthD_5.setSelectedIndex(Regist_form64.textC_BirthD_6.getSelectedIndex());

                    break;
                }
                case 6:
                {
                    // Step 6 copies slot 7 into slot 6; for it to be reached, tab_cnt must be 7 or
                    // more.
                    Regist_form64.textC_Name_F6.setText(Regist_form64.textC_Name_F7.getText());
                    Regist_form64.textC_Name_L6.setText(Regist_form64.textC_Name_L7.getText());
                    Regist_form64.textC_Kana_F6.setText(Regist_form64.textC_Kana_F7.getText());
                    Regist_form64.textC_Kana_L6.setText(Regist_form64.textC_Kana_L7.getText());
                    // Gender index from slot 7 into slot 6.
                    Regist_form64.comboC_Seibetu_6.setSelectedIndex(Regist_form64.comboC_Seibetu_7.getSelectedIndex());

                    // Date indexes from slot 7 into slot 6.
                    Regist_form64.textC_BirthY_6.setSelectedIndex(Regist_form64.textC_BirthY_7.getSelectedIndex());
                    Regist_form64.textC_BirthM_6.setSelectedIndex(Regist_form64.textC_BirthM_7.getSelectedIndex());
                    Regist_form64.textC_BirthD_6.setSelectedIndex(Regist_form64.textC_BirthD_7.getSelectedIndex());

                    break;
                }
                case 7:
                {
                    // Step 7 copies slot 8 into slot 7. Deleting slot 1 with eight tabs ends here,
                    // after steps 1 to 7.
                    Regist_form64.textC_Name_F7.setText(Regist_form64.textC_Name_F8.getText());
                    Regist_form64.textC_Name_L7.setText(Regist_form64.textC_Name_L8.getText());
                    Regist_form64.textC_Kana_F7.setText(Regist_form64.textC_Kana_F8.getText());
                    Regist_form64.textC_Kana_L7.setText(Regist_form64.textC_Kana_L8.getText());
                    // Gender index from slot 8 into slot 7.
                    Regist_form64.comboC_Seibetu_7.setSelectedIndex(Regist_form64.comboC_Seibetu_8.getSelectedIndex());
                
                    // Date indexes from slot 8 into slot 7.
                    Regist_form64.textC_BirthY_7.setSelectedIndex(Regist_form64.textC_BirthY_8.getSelectedIndex());
                    Regist_form64.textC_BirthM_7.setSelectedIndex(Regist_form64.textC_BirthM_8.getSelectedIndex());
                    Regist_form64.textC_BirthD_7.setSelectedIndex(Regist_form64.textC_BirthD_8.getSelectedIndex());

                    break;
                }
                case 8:
                {
                    // Step 8 is the final possible step and copies slot 9 into slot 8. It runs
                    // only with nine tabs, and slot 9's panel is then the one removed.
                    Regist_form64.textC_Name_F8.setText(Regist_form64.textC_Name_F9.getText());
                    Regist_form64.textC_Name_L8.setText(Regist_form64.textC_Name_L9.getText());
                    Regist_form64.textC_Kana_F8.setText(Regist_form64.textC_Kana_F9.getText());
                    Regist_form64.textC_Kana_L8.setText(Regist_form64.textC_Kana_L9.getText());
                    // Gender index from slot 9 into slot 8; slot 9's own values are discarded with
                    // its tab.
                    Regist_form64.comboC_Seibetu_8.setSelectedIndex(Regist_form64.comboC_Seibetu_9.getSelectedIndex());
                    // Date indexes from slot 9 into slot 8.
                    Regist_form64.textC_BirthY_8.setSelectedIndex(Regist_form64.textC_BirthY_9.getSelectedIndex());
                    Regist_form64.textC_BirthM_8.setSelectedIndex(Regist_form64.textC_BirthM_9.getSelectedIndex());
                    Regist_form64.textC_BirthD_8.setSelectedIndex(Regist_form64.textC_BirthD_9.getSelectedIndex());

                    break;
                }
            }
        }
        // Removes the panel at the last index, tab_cnt - 1, which is the highest slot; its values
        // have already moved down or belonged to the deleted child. The remaining tabs keep their
        // titles, which still match their positions. The removed slot's Regist_form64 fields keep
        // referring to its components until the matching addChild method runs again and reassigns
        // them.
        Regist_form64.tabpanel_Child.remove(tab_cnt - 1);
        
    }
}
