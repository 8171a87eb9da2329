/*
 * Builds the per-child input tabs of a registration form and deletes them again while keeping the
 * remaining children packed toward the first tab. Each addChild_N method builds one absolutely
 * positioned panel with name, kana name, birth date and gender inputs. It stores every input in
 * the matching numbered static field of Regist_form and appends the panel as the next tab of
 * Regist_form.tabpanel_Child. The delete button on tab N calls TabFCShift(N), which copies each
 * later child's values one slot forward through those static fields and then removes the last tab.
 * The fields and the tab order must stay in step: tab index N-1 has to show the widgets held in
 * the fields numbered N.
 */
package obrotra;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * All members are static, so this class keeps no state of its own beyond the month array;
 * everything else lives in Regist_form's static fields. The nine builders differ only in their
 * number suffix, tab title and the index they pass to TabFCShift. A layout or wiring change made
 * to one of them must be repeated in all nine, or the tabs will differ and TabFCShift's one-to-one
 * copies between neighbouring children will no longer match.
 */
public class AddChild {
	/**
	 * Refers to the same array object as Regist_form.Monthdata, as read when this class is first
	 * initialized. Every month combo built here takes its entries from it and then selects entry
	 * m, Calendar's zero-based month. For that entry to be the current month, the array must list
	 * months from January in order, and it needs twelve entries to work in every month; too few
	 * entries makes setSelectedIndex throw.
	 */
	static String[] monthdata = Regist_form.Monthdata;

//子供データ生成
	public static void addChild_1(FocusListener tfkaji_id,
			ItemListener itemlsn) {
		//フォント
		Font labelFont = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN,
				Regist_form.SetMag(12));

		//子供　タブ　テンプレート
		JPanel tabpanelChild_1 = new JPanel();
		// Builds the tab for child 1. The focus listener passed in goes on the four text fields
		// and the item listener on the year and month combos only; the day and gender combos get
		// neither. The panel has no layout manager, so each component appears only where its
		// setBounds call puts it. Every coordinate and the font size are passed through
		// Regist_form.SetMag first.
		tabpanelChild_1.setLayout(null);
		// Cream background, RGB 255,245,213, used by all nine child panels so the tabs look alike.
		tabpanelChild_1.setBackground(new Color(255, 245, 213));

		//子供データ ユーザ氏名
		JLabel labelC_11 = new JLabel("氏名");
		// The first row sits at unscaled y 10 and the second at y 53. Each row starts with its
		// caption at x 0, then the surname caption and field at x 60 and 85, then the given-name
		// caption and field at x 175 and 200.
		labelC_11.setFont(labelFont);
		labelC_11.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(10),
				Regist_form.SetMag(50), Regist_form.SetMag(25));
		tabpanelChild_1.add(labelC_11);
		JLabel labelC_11a = new JLabel("姓");
		labelC_11a.setFont(labelFont);
		labelC_11a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_1.add(labelC_11a);
		// The field is stored in Regist_form rather than kept local because TabFCShift reads and
		// writes it through that static field. Calling this builder again replaces the reference,
		// and an older panel keeps its old field.
		Regist_form.textC_Name_F1 = new JTextField();
		Regist_form.textC_Name_F1.setFont(labelFont);
		// The same focus listener object goes on all four text fields of every child tab. The
		// names set on them, such as Name_F1 or Kana_L1, give each field a distinct tag among all
		// those sources.
		Regist_form.textC_Name_F1.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_F1.setName("Name_F1");
		// Both fields in a row are 90 wide, at x 85 and x 200, leaving the span from 175 to 200
		// for the 名 caption between them.
		Regist_form.textC_Name_F1.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_1.add(Regist_form.textC_Name_F1);
		JLabel labelC_11b = new JLabel("名");
		labelC_11b.setFont(labelFont);
		labelC_11b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_1.add(labelC_11b);
		// The given-name field repeats the surname field's font, listener and 25 height, shifted
		// 115 units right.
		Regist_form.textC_Name_L1 = new JTextField();
		Regist_form.textC_Name_L1.setFont(labelFont);
		Regist_form.textC_Name_L1.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_L1.setName("Name_L1");
		Regist_form.textC_Name_L1.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_1.add(Regist_form.textC_Name_L1);

		//子供データ ユーザ氏名　カナ
		JLabel labelC_21 = new JLabel("氏名(カナ)");
		labelC_21.setFont(labelFont);
		// This caption box is 40 high starting at y 43, so it spans 43 to 83 and covers the 53 to
		// 78 band of the kana row, unlike the 25-high captions elsewhere.
		labelC_21.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(43),
				Regist_form.SetMag(60), Regist_form.SetMag(40));
		tabpanelChild_1.add(labelC_21);
		JLabel labelC_21a = new JLabel("セイ");
		labelC_21a.setFont(labelFont);
		labelC_21a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_1.add(labelC_21a);
		// The kana fields reuse the name fields' x positions on the second row. They are named
		// Kana_F1 and Kana_L1 so their tags differ from those of the name fields above.
		Regist_form.textC_Kana_F1 = new JTextField();
		Regist_form.textC_Kana_F1.setFont(labelFont);
		Regist_form.textC_Kana_F1.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_F1.setName("Kana_F1");
		Regist_form.textC_Kana_F1.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_1.add(Regist_form.textC_Kana_F1);
		JLabel labelC_21b = new JLabel("メイ");
		labelC_21b.setFont(labelFont);
		labelC_21b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_1.add(labelC_21b);
		Regist_form.textC_Kana_L1 = new JTextField();
		Regist_form.textC_Kana_L1.setFont(labelFont);
		Regist_form.textC_Kana_L1.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_L1.setName("Kana_L1");
		Regist_form.textC_Kana_L1.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_1.add(Regist_form.textC_Kana_L1);

		//子供データ 生年月日
		JLabel labelC_13a = new JLabel("生年月日");
		labelC_13a.setFont(labelFont);
		// Birth date fills the right half of the first row: caption at x 310, then year, month and
		// day combos at x 370, 470 and 540, each followed by its unit caption.
		labelC_13a.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(10),
				Regist_form.SetMag(60), Regist_form.SetMag(25));
		tabpanelChild_1.add(labelC_13a);

		// Reads the current date once, in the default time zone, so the month and day combos open
		// on today. y is the full year, m is Calendar's zero-based month (0 for January, 11 for
		// December) and d is the day of the month starting at 1.
		Calendar cal = Calendar.getInstance();
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.get(Calendar.DATE);
		// Year entries come from a fresh call to Regist_form.Seirekidata for each child. Unlike
		// the month and day combos, the year combo starts on its first entry rather than on the
		// current year.
		Regist_form.textC_BirthY_1 = new JComboBox<String>(
				Regist_form.Seirekidata());
		// Here the index is set before the item listener is attached, so no selection event
		// reaches the listener while the year combo is built. The other builders skip this call
		// and rely on JComboBox selecting the first entry of a non-empty array when it is
		// constructed.
		Regist_form.textC_BirthY_1.setSelectedIndex(0);
		Regist_form.textC_BirthY_1.setFont(labelFont);
		Regist_form.textC_BirthY_1.addItemListener(itemlsn);
		// The name C_BirthY_1 tags this combo distinctly among the year and month combos of all
		// children, which share the one item listener.
		Regist_form.textC_BirthY_1.setName("C_BirthY_1");
		Regist_form.textC_BirthY_1.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(10), Regist_form.SetMag(80),
				Regist_form.SetMag(25));
		// White combo backgrounds, RGB 255,255,255, stand apart from the cream panel; each combo
		// below sets the same color.
		Regist_form.textC_BirthY_1.setBackground(new Color(255, 255, 255));
		tabpanelChild_1.add(Regist_form.textC_BirthY_1);
		JLabel labelC_13b = new JLabel("年");
		labelC_13b.setFont(labelFont);
		labelC_13b.setBounds(Regist_form.SetMag(450), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_1.add(labelC_13b);

		// JComboBox copies the array entries into its own model, so building every month combo
		// from the one shared array does not link their selections.
		Regist_form.textC_BirthM_1 = new JComboBox<String>(monthdata);
		Regist_form.textC_BirthM_1.setFont(labelFont);
		// The listener is attached before setSelectedIndex(m) below. For any month other than
		// January, the listener is therefore notified of the change while this tab is still being
		// built and before this tab's day combo exists. At that moment textC_BirthD_1 is still
		// null on the first call, or still the previous child 1 day combo on a later call.
		Regist_form.textC_BirthM_1.addItemListener(itemlsn);
		Regist_form.textC_BirthM_1.setName("C_BirthM_1");
		Regist_form.textC_BirthM_1.setBounds(Regist_form.SetMag(470),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Selects the current month by its zero-based index. In March, m is 2, so the third entry
		// is chosen; an index at or beyond the list length throws IllegalArgumentException.
		Regist_form.textC_BirthM_1.setSelectedIndex(m);
		Regist_form.textC_BirthM_1.setBackground(new Color(255, 255, 255));
		tabpanelChild_1.add(Regist_form.textC_BirthM_1);
		JLabel labelC_13c = new JLabel("月");
		labelC_13c.setFont(labelFont);
		labelC_13c.setBounds(Regist_form.SetMag(520), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_1.add(labelC_13c);

		// Day entries are built for the current year and month. Adding 1 to m turns Calendar's
		// zero-based month into the 1-to-12 number passed here, so in March the call is Daydata(y,
		// 3).
		Regist_form.textC_BirthD_1 = new JComboBox<String>(
				Regist_form.Daydata(y, m + 1));
		// This combo gets neither a name nor the item listener, so day changes send nothing to the
		// shared listener.
		Regist_form.textC_BirthD_1.setFont(labelFont);
		Regist_form.textC_BirthD_1.setBounds(Regist_form.SetMag(540),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Selects today's day. d starts at 1 while indices start at 0, so the 30th is index 29.
		// The list from Daydata must hold at least d entries, or setSelectedIndex throws
		// IllegalArgumentException.
		Regist_form.textC_BirthD_1.setSelectedIndex(d - 1);
		Regist_form.textC_BirthD_1.setBackground(new Color(255, 255, 255));
		tabpanelChild_1.add(Regist_form.textC_BirthD_1);

		JLabel labelC_13d = new JLabel("日");
		labelC_13d.setFont(labelFont);
		labelC_13d.setBounds(Regist_form.SetMag(590), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_1.add(labelC_13d);

		//子供データ 性別
		JLabel labelC_14 = new JLabel("性別");
		// Gender sits below the birth date on the second row, with its caption at x 310 and its
		// combo at x 370, under the year combo.
		labelC_14.setFont(labelFont);
		labelC_14.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(53),
				Regist_form.SetMag(40), Regist_form.SetMag(25));
		tabpanelChild_1.add(labelC_14);
		// Gender choices come from Regist_form.Seibetudata and start on the first entry. This
		// combo has no listener and no name, and TabFCShift moves its value between children by
		// index only.
		Regist_form.comboC_Seibetu_1 = new JComboBox<String>(
				Regist_form.Seibetudata);
		Regist_form.comboC_Seibetu_1.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(53), Regist_form.SetMag(100),
				Regist_form.SetMag(25));
		Regist_form.comboC_Seibetu_1.setSelectedIndex(0);
		Regist_form.comboC_Seibetu_1.setFont(labelFont);
		Regist_form.comboC_Seibetu_1.setBackground(new Color(255, 255, 255));
		tabpanelChild_1.add(Regist_form.comboC_Seibetu_1);

		//新規追加　削除ボタン
		JButton btnCdel_1 = new JButton("削除");
		// The delete button spans x 500 to 600 on the second row. Its face and its 2-pixel border
		// share the gray 217,217,217 so the border blends in, and its text uses the darker gray
		// 127,127,127.
		btnCdel_1.setBounds(Regist_form.SetMag(500), Regist_form.SetMag(53),
				Regist_form.SetMag(100), Regist_form.SetMag(25));
		btnCdel_1.setBackground(new Color(217, 217, 217));
		btnCdel_1.setForeground(new Color(127, 127, 127));
		btnCdel_1.setBorder(new LineBorder(new Color(217, 217, 217), 2, false));
		btnCdel_1.setFont(labelFont);
		// Deleting child 1 shifts every later child forward by one and drops the last tab, as
		// TabFCShift does. The index 1 is fixed here when the tab is built; it stays right because
		// this panel is always the first tab and TabFCShift only ever removes the last one.
		btnCdel_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				TabFCShift(1);
				// Only this handler checks for an empty tab set. Once the last tab is gone, the
				// message label that was hidden when this tab was built is shown again.
				if (Regist_form.tabpanel_Child.getTabCount() == 0){
					Regist_form.lbl_msg1.setVisible(true);
					}
				}
		});
		tabpanelChild_1.add(btnCdel_1);

		// Hides the message before the first child tab is added; the delete handler above shows it
		// again when the tab count drops back to zero.
		Regist_form.lbl_msg1.setVisible(false);
		// addTab appends rather than inserts, so this tab lands at index 0 only if the pane is
		// empty at this point; TabFCShift assumes tab index N-1 holds child N.
		Regist_form.tabpanel_Child.addTab("子ども１", tabpanelChild_1);
	}

	/**
	 * Builds the tab for child 2 with the same layout, fonts, colors and listener wiring as child
	 * 1, storing its widgets in the fields numbered 2 and naming them with the suffix 2. It
	 * differs in two ways: the year combo keeps its default first-entry selection without an
	 * explicit setSelectedIndex(0), and neither the builder nor its delete handler touches
	 * lbl_msg1.
	 */
	public static void addChild_2(FocusListener tfkaji_id,
			ItemListener itemlsn) {
		// //フォント
		Font labelFont = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN,
				Regist_form.SetMag(12));
		//子供　タブ　テンプレート
		JPanel tabpanelChild_2 = new JPanel();
		// A null layout again, so the setBounds values below alone decide where each widget
		// appears; they match child 1's exactly, so switching tabs shows the same arrangement.
		tabpanelChild_2.setLayout(null);
		tabpanelChild_2.setBackground(new Color(255, 245, 213));

		//子供データ ユーザ氏名
		JLabel labelC_21 = new JLabel("氏名");
		labelC_21.setFont(labelFont);
		labelC_21.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(10),
				Regist_form.SetMag(50), Regist_form.SetMag(25));
		tabpanelChild_2.add(labelC_21);
		JLabel labelC_21a = new JLabel("姓");
		labelC_21a.setFont(labelFont);
		labelC_21a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_2.add(labelC_21a);
		// The fields numbered 2 are written by TabFCShift case 2 from child 3, and read by case 1
		// when they are copied into child 1.
		Regist_form.textC_Name_F2 = new JTextField();
		Regist_form.textC_Name_F2.setFont(labelFont);
		Regist_form.textC_Name_F2.addFocusListener(tfkaji_id);
		// The suffix 2 in Name_F2 and the other names keeps this tab's components distinct from
		// child 1's for the shared listeners.
		Regist_form.textC_Name_F2.setName("Name_F2");
		Regist_form.textC_Name_F2.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_2.add(Regist_form.textC_Name_F2);
		JLabel labelC_21b = new JLabel("名");
		labelC_21b.setFont(labelFont);
		labelC_21b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_2.add(labelC_21b);
		Regist_form.textC_Name_L2 = new JTextField();
		Regist_form.textC_Name_L2.setFont(labelFont);
		Regist_form.textC_Name_L2.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_L2.setName("Name_L2");
		Regist_form.textC_Name_L2.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_2.add(Regist_form.textC_Name_L2);

		//子供データ ユーザ氏名　カナ
		JLabel labelC_22 = new JLabel("氏名(カナ)");
		labelC_22.setFont(labelFont);
		labelC_22.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(43),
				Regist_form.SetMag(60), Regist_form.SetMag(40));
		tabpanelChild_2.add(labelC_22);
		JLabel labelC_22a = new JLabel("セイ");
		labelC_22a.setFont(labelFont);
		labelC_22a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_2.add(labelC_22a);
		Regist_form.textC_Kana_F2 = new JTextField();
		Regist_form.textC_Kana_F2.setFont(labelFont);
		Regist_form.textC_Kana_F2.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_F2.setName("Kana_F2");
		Regist_form.textC_Kana_F2.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_2.add(Regist_form.textC_Kana_F2);
		JLabel labelC_22b = new JLabel("メイ");
		labelC_22b.setFont(labelFont);
		labelC_22b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_2.add(labelC_22b);
		Regist_form.textC_Kana_L2 = new JTextField();
		Regist_form.textC_Kana_L2.setFont(labelFont);
		Regist_form.textC_Kana_L2.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_L2.setName("Kana_L2");
		Regist_form.textC_Kana_L2.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_2.add(Regist_form.textC_Kana_L2);

		//子供データ 生年月日
		JLabel labelC_23a = new JLabel("生年月日");
		labelC_23a.setFont(labelFont);
		labelC_23a.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(10),
				Regist_form.SetMag(60), Regist_form.SetMag(25));
		tabpanelChild_2.add(labelC_23a);
		// Each builder reads the clock on its own, so the date a tab opens on is the date at the
		// moment that tab was built.
		Calendar cal = Calendar.getInstance();
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.get(Calendar.DATE);

		Regist_form.textC_BirthY_2 = new JComboBox<String>(
				Regist_form.Seirekidata());
		Regist_form.textC_BirthY_2.setFont(labelFont);
		// The year combo already holds its first entry from construction when the listener is
		// attached, so building it sends no event; later user changes do.
		Regist_form.textC_BirthY_2.addItemListener(itemlsn);
		Regist_form.textC_BirthY_2.setName("C_BirthY_2");
		Regist_form.textC_BirthY_2.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(10), Regist_form.SetMag(80),
				Regist_form.SetMag(25));
		Regist_form.textC_BirthY_2.setBackground(new Color(255, 255, 255));
		tabpanelChild_2.add(Regist_form.textC_BirthY_2);
		JLabel labelC_23b = new JLabel("年");
		labelC_23b.setFont(labelFont);
		labelC_23b.setBounds(Regist_form.SetMag(450), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_2.add(labelC_23b);

		Regist_form.textC_BirthM_2 = new JComboBox<String>(monthdata);
		Regist_form.textC_BirthM_2.setFont(labelFont);
		// Attaching before setSelectedIndex(m) means the listener sees the month move away from
		// January during construction, before textC_BirthD_2 has been replaced for this tab.
		Regist_form.textC_BirthM_2.addItemListener(itemlsn);
		Regist_form.textC_BirthM_2.setName("C_BirthM_2");
		Regist_form.textC_BirthM_2.setBounds(Regist_form.SetMag(470),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Zero-based month index straight from Calendar: in December, m is 11 and the twelfth
		// entry is chosen.
		Regist_form.textC_BirthM_2.setSelectedIndex(m);
		Regist_form.textC_BirthM_2.setBackground(new Color(255, 255, 255));
		tabpanelChild_2.add(Regist_form.textC_BirthM_2);
		JLabel labelC_23c = new JLabel("月");
		labelC_23c.setFont(labelFont);
		labelC_23c.setBounds(Regist_form.SetMag(520), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_2.add(labelC_23c);

		Regist_form.textC_BirthD_2 = new JComboBox<String>(
				Regist_form.Daydata(y, m + 1));
		Regist_form.textC_BirthD_2.setFont(labelFont);
		Regist_form.textC_BirthD_2.setBounds(Regist_form.SetMag(540),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// d - 1 maps the 1-based day of the month onto the combo's 0-based index; on the 1st this
		// selects index 0.
		Regist_form.textC_BirthD_2.setSelectedIndex(d - 1);
		Regist_form.textC_BirthD_2.setBackground(new Color(255, 255, 255));
		tabpanelChild_2.add(Regist_form.textC_BirthD_2);
		JLabel labelC_23d = new JLabel("日");
		labelC_23d.setFont(labelFont);
		labelC_23d.setBounds(Regist_form.SetMag(590), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_2.add(labelC_23d);

		//子供データ 性別
		JLabel labelC_24 = new JLabel("性別");
		labelC_24.setFont(labelFont);
		labelC_24.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(53),
				Regist_form.SetMag(40), Regist_form.SetMag(25));
		tabpanelChild_2.add(labelC_24);
		Regist_form.comboC_Seibetu_2 = new JComboBox<String>(
				Regist_form.Seibetudata);
		Regist_form.comboC_Seibetu_2.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(53), Regist_form.SetMag(100),
				Regist_form.SetMag(25));
		Regist_form.comboC_Seibetu_2.setSelectedIndex(0);
		Regist_form.comboC_Seibetu_2.setFont(labelFont);
		Regist_form.comboC_Seibetu_2.setBackground(new Color(255, 255, 255));
		tabpanelChild_2.add(Regist_form.comboC_Seibetu_2);

		//新規追加　削除ボタン
		JButton btnCdel_2 = new JButton("削除");
		btnCdel_2.setBounds(Regist_form.SetMag(500), Regist_form.SetMag(53),
				Regist_form.SetMag(100), Regist_form.SetMag(25));
		btnCdel_2.setBackground(new Color(217, 217, 217));
		btnCdel_2.setForeground(new Color(127, 127, 127));
		btnCdel_2.setBorder(new LineBorder(new Color(217, 217, 217), 2, false));
		btnCdel_2.setFont(labelFont);
		// Passes 2, so TabFCShift starts at child 2. With 3 tabs it copies child 3 into child 2
		// and then removes the third tab.
		btnCdel_2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				TabFCShift(2);
			}
		});
		tabpanelChild_2.add(btnCdel_2);

		// Appends the second tab. Its index is 1 only when child 1's tab is already present, which
		// is what TabFCShift assumes for child 2.
		Regist_form.tabpanel_Child.addTab("子ども２", tabpanelChild_2);
	}

	/**
	 * Builds child 3's tab on the same template, wiring the two listeners to the fields and combos
	 * numbered 3. These fields are the targets of TabFCShift case 3, which fills them from child
	 * 4, and the sources of case 2, which copies them into child 2 when an earlier child is
	 * deleted.
	 */
	public static void addChild_3(FocusListener tfkaji_id,
			ItemListener itemlsn) {
		//フォント
		Font labelFont = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN,
				Regist_form.SetMag(12));
		//子供　タブ　テンプレート
		JPanel tabpanelChild_3 = new JPanel();
		// No layout manager here either; the unscaled coordinates below are identical to those of
		// the other child tabs.
		tabpanelChild_3.setLayout(null);
		tabpanelChild_3.setBackground(new Color(255, 245, 213));
		//子供データ ユーザ氏名
		JLabel labelC_31 = new JLabel("氏名");
		labelC_31.setFont(labelFont);
		labelC_31.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(10),
				Regist_form.SetMag(50), Regist_form.SetMag(25));
		tabpanelChild_3.add(labelC_31);
		JLabel labelC_31a = new JLabel("姓");
		labelC_31a.setFont(labelFont);
		labelC_31a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_3.add(labelC_31a);
		// Each call builds new widgets and overwrites Regist_form.textC_Name_F3. Any older panel
		// keeps the old field, but TabFCShift works only on the one stored last.
		Regist_form.textC_Name_F3 = new JTextField();
		Regist_form.textC_Name_F3.setFont(labelFont);
		Regist_form.textC_Name_F3.addFocusListener(tfkaji_id);
		// Name_F3 follows the pattern of the other tabs: field kind, F or L, then the child
		// number.
		Regist_form.textC_Name_F3.setName("Name_F3");
		Regist_form.textC_Name_F3.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_3.add(Regist_form.textC_Name_F3);
		JLabel labelC_31b = new JLabel("名");
		labelC_31b.setFont(labelFont);
		labelC_31b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_3.add(labelC_31b);
		Regist_form.textC_Name_L3 = new JTextField();
		Regist_form.textC_Name_L3.setFont(labelFont);
		Regist_form.textC_Name_L3.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_L3.setName("Name_L3");
		Regist_form.textC_Name_L3.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_3.add(Regist_form.textC_Name_L3);
		//子供データ ユーザ氏名　カナ
		JLabel labelC_32 = new JLabel("氏名(カナ)");
		labelC_32.setFont(labelFont);
		labelC_32.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(43),
				Regist_form.SetMag(60), Regist_form.SetMag(40));
		tabpanelChild_3.add(labelC_32);
		JLabel labelC_32a = new JLabel("セイ");
		labelC_32a.setFont(labelFont);
		labelC_32a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_3.add(labelC_32a);
		Regist_form.textC_Kana_F3 = new JTextField();
		Regist_form.textC_Kana_F3.setFont(labelFont);
		Regist_form.textC_Kana_F3.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_F3.setName("Kana_F3");
		Regist_form.textC_Kana_F3.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_3.add(Regist_form.textC_Kana_F3);
		JLabel labelC_32b = new JLabel("メイ");
		labelC_32b.setFont(labelFont);
		labelC_32b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_3.add(labelC_32b);
		Regist_form.textC_Kana_L3 = new JTextField();
		Regist_form.textC_Kana_L3.setFont(labelFont);
		Regist_form.textC_Kana_L3.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_L3.setName("Kana_L3");
		Regist_form.textC_Kana_L3.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_3.add(Regist_form.textC_Kana_L3);
		//子供データ 生年月日
		JLabel labelC_33a = new JLabel("生年月日");
		labelC_33a.setFont(labelFont);
		labelC_33a.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(10),
				Regist_form.SetMag(60), Regist_form.SetMag(25));
		tabpanelChild_3.add(labelC_33a);
		// The date is read again inside this builder rather than shared across tabs, so a tab
		// built just after midnight opens on the next day while tabs built earlier keep theirs.
		Calendar cal = Calendar.getInstance();
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.get(Calendar.DATE);
		Regist_form.textC_BirthY_3 = new JComboBox<String>(
				Regist_form.Seirekidata());
		Regist_form.textC_BirthY_3.setFont(labelFont);
		Regist_form.textC_BirthY_3.addItemListener(itemlsn);
		Regist_form.textC_BirthY_3.setName("C_BirthY_3");
		Regist_form.textC_BirthY_3.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(10), Regist_form.SetMag(80),
				Regist_form.SetMag(25));
		Regist_form.textC_BirthY_3.setBackground(new Color(255, 255, 255));
		tabpanelChild_3.add(Regist_form.textC_BirthY_3);
		JLabel labelC_33b = new JLabel("年");
		labelC_33b.setFont(labelFont);
		labelC_33b.setBounds(Regist_form.SetMag(450), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_3.add(labelC_33b);
		Regist_form.textC_BirthM_3 = new JComboBox<String>(monthdata);
		Regist_form.textC_BirthM_3.setFont(labelFont);
		// As in the other builders, the listener is attached first, so setting the month below
		// notifies it unless the current month is January.
		Regist_form.textC_BirthM_3.addItemListener(itemlsn);
		Regist_form.textC_BirthM_3.setName("C_BirthM_3");
		Regist_form.textC_BirthM_3.setBounds(Regist_form.SetMag(470),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// m is a valid index here only because monthdata holds an entry for every zero-based month
		// the calendar can return.
		Regist_form.textC_BirthM_3.setSelectedIndex(m);
		Regist_form.textC_BirthM_3.setBackground(new Color(255, 255, 255));
		tabpanelChild_3.add(Regist_form.textC_BirthM_3);
		JLabel labelC_33c = new JLabel("月");
		labelC_33c.setFont(labelFont);
		labelC_33c.setBounds(Regist_form.SetMag(520), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_3.add(labelC_33c);
		Regist_form.textC_BirthD_3 = new JComboBox<String>(
				Regist_form.Daydata(y, m + 1));
		Regist_form.textC_BirthD_3.setFont(labelFont);
		Regist_form.textC_BirthD_3.setBounds(Regist_form.SetMag(540),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Index d - 1 needs at least d entries in the list just built; on the 31st that means 31
		// entries.
		Regist_form.textC_BirthD_3.setSelectedIndex(d - 1);
		Regist_form.textC_BirthD_3.setBackground(new Color(255, 255, 255));
		tabpanelChild_3.add(Regist_form.textC_BirthD_3);
		JLabel labelC_33d = new JLabel("日");
		labelC_33d.setFont(labelFont);
		labelC_33d.setBounds(Regist_form.SetMag(590), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_3.add(labelC_33d);
		//子供データ 性別
		JLabel labelC_34 = new JLabel("性別");
		labelC_34.setFont(labelFont);
		labelC_34.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(53),
				Regist_form.SetMag(40), Regist_form.SetMag(25));
		tabpanelChild_3.add(labelC_34);
		Regist_form.comboC_Seibetu_3 = new JComboBox<String>(
				Regist_form.Seibetudata);
		Regist_form.comboC_Seibetu_3.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(53), Regist_form.SetMag(100),
				Regist_form.SetMag(25));
		// Starts on the first gender entry, the same default every child tab uses.
		Regist_form.comboC_Seibetu_3.setSelectedIndex(0);
		Regist_form.comboC_Seibetu_3.setFont(labelFont);
		Regist_form.comboC_Seibetu_3.setBackground(new Color(255, 255, 255));
		tabpanelChild_3.add(Regist_form.comboC_Seibetu_3);
		//新規登録　削除ボタン
		JButton btnCdel_3 = new JButton("削除");
		btnCdel_3.setBounds(Regist_form.SetMag(500), Regist_form.SetMag(53),
				Regist_form.SetMag(100), Regist_form.SetMag(25));
		btnCdel_3.setBackground(new Color(217, 217, 217));
		btnCdel_3.setForeground(new Color(127, 127, 127));
		btnCdel_3.setBorder(new LineBorder(new Color(217, 217, 217), 2, false));
		btnCdel_3.setFont(labelFont);
		// The handler is tied to position 3; it keeps working after shifts because tab 3 always
		// shows the fields numbered 3.
		btnCdel_3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With 5 tabs this copies child 4 into child 3 and child 5 into child 4, then
				// removes the fifth tab.
				TabFCShift(3);
			}
		});
		tabpanelChild_3.add(btnCdel_3);
		// Appends tab 3; TabFCShift relies on it sitting at index 2.
		Regist_form.tabpanel_Child.addTab("子ども３", tabpanelChild_3);
	}

	/**
	 * Builds child 4's tab on the shared template. TabFCShift case 4 fills these fields from child
	 * 5, and case 3 copies them into child 3.
	 */
	public static void addChild_4(FocusListener tfkaji_id,
			ItemListener itemlsn) {
		//フォント
		Font labelFont = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN,
				Regist_form.SetMag(12));
		//子供　タブ　テンプレート
		JPanel tabpanelChild_4 = new JPanel();
		// Absolute placement once more; nothing on this panel resizes with the window.
		tabpanelChild_4.setLayout(null);
		tabpanelChild_4.setBackground(new Color(255, 245, 213));
		//子供データ ユーザ氏名
		JLabel labelC_41 = new JLabel("氏名");
		labelC_41.setFont(labelFont);
		labelC_41.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(10),
				Regist_form.SetMag(50), Regist_form.SetMag(25));
		tabpanelChild_4.add(labelC_41);
		JLabel labelC_41a = new JLabel("姓");
		labelC_41a.setFont(labelFont);
		labelC_41a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_4.add(labelC_41a);
		// The surname field for child 4 replaces whatever textC_Name_F4 held, including a field
		// left over from a child 4 tab that TabFCShift removed earlier.
		Regist_form.textC_Name_F4 = new JTextField();
		Regist_form.textC_Name_F4.setFont(labelFont);
		Regist_form.textC_Name_F4.addFocusListener(tfkaji_id);
		// Name_F4 tags this field for the shared focus listener that every child's text fields
		// share.
		Regist_form.textC_Name_F4.setName("Name_F4");
		Regist_form.textC_Name_F4.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_4.add(Regist_form.textC_Name_F4);
		JLabel labelC_41b = new JLabel("名");
		labelC_41b.setFont(labelFont);
		labelC_41b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_4.add(labelC_41b);
		Regist_form.textC_Name_L4 = new JTextField();
		Regist_form.textC_Name_L4.setFont(labelFont);
		Regist_form.textC_Name_L4.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_L4.setName("Name_L4");
		Regist_form.textC_Name_L4.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_4.add(Regist_form.textC_Name_L4);
		//子供データ ユーザ氏名　カナ
		JLabel labelC_42 = new JLabel("氏名(カナ)");
		labelC_42.setFont(labelFont);
		labelC_42.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(43),
				Regist_form.SetMag(60), Regist_form.SetMag(40));
		tabpanelChild_4.add(labelC_42);
		JLabel labelC_42a = new JLabel("セイ");
		labelC_42a.setFont(labelFont);
		labelC_42a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_4.add(labelC_42a);
		// Kana fields keep the same x positions as the name fields, 85 and 200, one row lower at y
		// 53.
		Regist_form.textC_Kana_F4 = new JTextField();
		Regist_form.textC_Kana_F4.setFont(labelFont);
		Regist_form.textC_Kana_F4.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_F4.setName("Kana_F4");
		Regist_form.textC_Kana_F4.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_4.add(Regist_form.textC_Kana_F4);
		JLabel labelC_42b = new JLabel("メイ");
		labelC_42b.setFont(labelFont);
		labelC_42b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_4.add(labelC_42b);
		Regist_form.textC_Kana_L4 = new JTextField();
		Regist_form.textC_Kana_L4.setFont(labelFont);
		Regist_form.textC_Kana_L4.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_L4.setName("Kana_L4");
		Regist_form.textC_Kana_L4.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_4.add(Regist_form.textC_Kana_L4);
		//子供データ 生年月日
		JLabel labelC_43a = new JLabel("生年月日");
		labelC_43a.setFont(labelFont);
		labelC_43a.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(10),
				Regist_form.SetMag(60), Regist_form.SetMag(25));
		tabpanelChild_4.add(labelC_43a);
		// Current date for this tab's month and day defaults, read in the default time zone.
		Calendar cal = Calendar.getInstance();
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.get(Calendar.DATE);
		Regist_form.textC_BirthY_4 = new JComboBox<String>(
				Regist_form.Seirekidata());
		Regist_form.textC_BirthY_4.setFont(labelFont);
		// Year and month combos of every tab share this one item listener object.
		Regist_form.textC_BirthY_4.addItemListener(itemlsn);
		Regist_form.textC_BirthY_4.setName("C_BirthY_4");
		Regist_form.textC_BirthY_4.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(10), Regist_form.SetMag(80),
				Regist_form.SetMag(25));
		Regist_form.textC_BirthY_4.setBackground(new Color(255, 255, 255));
		tabpanelChild_4.add(Regist_form.textC_BirthY_4);
		JLabel labelC_43b = new JLabel("年");
		labelC_43b.setFont(labelFont);
		labelC_43b.setBounds(Regist_form.SetMag(450), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_4.add(labelC_43b);
		// The month entries are copied from the shared monthdata array into this combo's own
		// model.
		Regist_form.textC_BirthM_4 = new JComboBox<String>(monthdata);
		Regist_form.textC_BirthM_4.setFont(labelFont);
		Regist_form.textC_BirthM_4.addItemListener(itemlsn);
		Regist_form.textC_BirthM_4.setName("C_BirthM_4");
		Regist_form.textC_BirthM_4.setBounds(Regist_form.SetMag(470),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Setting the month after the listener is attached notifies it of the change, with the
		// month index taken straight from Calendar.
		Regist_form.textC_BirthM_4.setSelectedIndex(m);
		Regist_form.textC_BirthM_4.setBackground(new Color(255, 255, 255));
		tabpanelChild_4.add(Regist_form.textC_BirthM_4);

		JLabel labelC_43c = new JLabel("月");
		labelC_43c.setFont(labelFont);
		labelC_43c.setBounds(Regist_form.SetMag(520), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_4.add(labelC_43c);
		// Daydata receives the 1-to-12 month (m + 1) together with the full year.
		Regist_form.textC_BirthD_4 = new JComboBox<String>(
				Regist_form.Daydata(y, m + 1));
		Regist_form.textC_BirthD_4.setFont(labelFont);
		Regist_form.textC_BirthD_4.setBounds(Regist_form.SetMag(540),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// The 1-based day maps to index d - 1; on the 15th that is index 14.
		Regist_form.textC_BirthD_4.setSelectedIndex(d - 1);
		Regist_form.textC_BirthD_4.setBackground(new Color(255, 255, 255));
		tabpanelChild_4.add(Regist_form.textC_BirthD_4);
		JLabel labelC_43d = new JLabel("日");
		labelC_43d.setFont(labelFont);
		labelC_43d.setBounds(Regist_form.SetMag(590), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_4.add(labelC_43d);
		//子供データ 性別
		JLabel labelC_44 = new JLabel("性別");
		labelC_44.setFont(labelFont);
		labelC_44.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(53),
				Regist_form.SetMag(40), Regist_form.SetMag(25));
		tabpanelChild_4.add(labelC_44);
		// The gender list is identical for every child, so TabFCShift can move the selection by
		// index.
		Regist_form.comboC_Seibetu_4 = new JComboBox<String>(
				Regist_form.Seibetudata);
		Regist_form.comboC_Seibetu_4.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(53), Regist_form.SetMag(100),
				Regist_form.SetMag(25));
		Regist_form.comboC_Seibetu_4.setSelectedIndex(0);
		Regist_form.comboC_Seibetu_4.setFont(labelFont);
		Regist_form.comboC_Seibetu_4.setBackground(new Color(255, 255, 255));
		tabpanelChild_4.add(Regist_form.comboC_Seibetu_4);
		//新規追加　削除ボタン
		JButton btnCdel_4 = new JButton("削除");
		btnCdel_4.setBounds(Regist_form.SetMag(500), Regist_form.SetMag(53),
				Regist_form.SetMag(100), Regist_form.SetMag(25));
		btnCdel_4.setBackground(new Color(217, 217, 217));
		btnCdel_4.setForeground(new Color(127, 127, 127));
		btnCdel_4.setBorder(new LineBorder(new Color(217, 217, 217), 2, false));
		btnCdel_4.setFont(labelFont);
		// Position 4 is fixed at build time.
		btnCdel_4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With only 4 tabs nothing is copied and tab index 3 is removed. With 6 tabs,
				// child 5 goes into 4 and child 6 into 5 first, and then tab index 5 is removed.
				TabFCShift(4);
			}
		});
		tabpanelChild_4.add(btnCdel_4);
		// Appends tab 4, expected at index 3 by TabFCShift.
		Regist_form.tabpanel_Child.addTab("子ども４", tabpanelChild_4);
	}

	/**
	 * Builds child 5's tab. TabFCShift case 5 copies child 6 into these fields, and case 4 reads
	 * them to fill child 4.
	 */
	public static void addChild_5(FocusListener tfkaji_id,
			ItemListener itemlsn) {
		//フォント
		Font labelFont = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN,
				Regist_form.SetMag(12));
		//子供　タブ　テンプレート
		JPanel tabpanelChild_5 = new JPanel();
		// Same null layout and coordinates as every other child panel.
		tabpanelChild_5.setLayout(null);
		tabpanelChild_5.setBackground(new Color(255, 245, 213));
		//子供データ ユーザ氏名
		JLabel labelC_51 = new JLabel("氏名");
		labelC_51.setFont(labelFont);
		labelC_51.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(10),
				Regist_form.SetMag(50), Regist_form.SetMag(25));
		tabpanelChild_5.add(labelC_51);
		JLabel labelC_51a = new JLabel("姓");
		labelC_51a.setFont(labelFont);
		labelC_51a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_5.add(labelC_51a);
		// Storing the field in Regist_form is what lets TabFCShift move this child's surname to
		// child 4 or take child 6's in its place.
		Regist_form.textC_Name_F5 = new JTextField();
		Regist_form.textC_Name_F5.setFont(labelFont);
		Regist_form.textC_Name_F5.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_F5.setName("Name_F5");
		Regist_form.textC_Name_F5.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_5.add(Regist_form.textC_Name_F5);
		JLabel labelC_51b = new JLabel("名");
		labelC_51b.setFont(labelFont);
		labelC_51b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_5.add(labelC_51b);
		Regist_form.textC_Name_L5 = new JTextField();
		Regist_form.textC_Name_L5.setFont(labelFont);
		Regist_form.textC_Name_L5.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_L5.setName("Name_L5");
		Regist_form.textC_Name_L5.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_5.add(Regist_form.textC_Name_L5);
		//子供データ ユーザ氏名　カナ
		JLabel labelC_52 = new JLabel("氏名(カナ)");
		labelC_52.setFont(labelFont);
		labelC_52.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(43),
				Regist_form.SetMag(60), Regist_form.SetMag(40));
		tabpanelChild_5.add(labelC_52);
		JLabel labelC_52a = new JLabel("セイ");
		labelC_52a.setFont(labelFont);
		labelC_52a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_5.add(labelC_52a);
		Regist_form.textC_Kana_F5 = new JTextField();
		Regist_form.textC_Kana_F5.setFont(labelFont);
		// The focus listener goes on the kana fields as on the name fields, so all four text
		// inputs of a child report focus changes.
		Regist_form.textC_Kana_F5.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_F5.setName("Kana_F5");
		Regist_form.textC_Kana_F5.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_5.add(Regist_form.textC_Kana_F5);
		JLabel labelC_52b = new JLabel("メイ");
		labelC_52b.setFont(labelFont);
		labelC_52b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_5.add(labelC_52b);
		Regist_form.textC_Kana_L5 = new JTextField();
		Regist_form.textC_Kana_L5.setFont(labelFont);
		Regist_form.textC_Kana_L5.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_L5.setName("Kana_L5");
		Regist_form.textC_Kana_L5.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_5.add(Regist_form.textC_Kana_L5);
		//子供データ 生年月日
		JLabel labelC_53a = new JLabel("生年月日");
		labelC_53a.setFont(labelFont);
		labelC_53a.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(10),
				Regist_form.SetMag(60), Regist_form.SetMag(25));
		tabpanelChild_5.add(labelC_53a);
		// Clock read for this tab only; tabs built on different days open on different dates.
		Calendar cal = Calendar.getInstance();
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.get(Calendar.DATE);
		Regist_form.textC_BirthY_5 = new JComboBox<String>(
				Regist_form.Seirekidata());
		Regist_form.textC_BirthY_5.setFont(labelFont);
		// The item listener is attached here without a preceding setSelectedIndex, since
		// construction has already selected the first year entry.
		Regist_form.textC_BirthY_5.addItemListener(itemlsn);
		Regist_form.textC_BirthY_5.setName("C_BirthY_5");
		Regist_form.textC_BirthY_5.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(10), Regist_form.SetMag(80),
				Regist_form.SetMag(25));
		Regist_form.textC_BirthY_5.setBackground(new Color(255, 255, 255));
		tabpanelChild_5.add(Regist_form.textC_BirthY_5);
		JLabel labelC_53b = new JLabel("年");
		labelC_53b.setFont(labelFont);
		labelC_53b.setBounds(Regist_form.SetMag(450), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_5.add(labelC_53b);

		Regist_form.textC_BirthM_5 = new JComboBox<String>(monthdata);
		Regist_form.textC_BirthM_5.setFont(labelFont);
		// Attached before the month selection below, so building this tab in any month but January
		// sends the listener a selection change.
		Regist_form.textC_BirthM_5.addItemListener(itemlsn);
		Regist_form.textC_BirthM_5.setName("C_BirthM_5");
		Regist_form.textC_BirthM_5.setBounds(Regist_form.SetMag(470),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// m comes from Calendar unchanged, so 0 selects the first month entry.
		Regist_form.textC_BirthM_5.setSelectedIndex(m);
		Regist_form.textC_BirthM_5.setBackground(new Color(255, 255, 255));
		tabpanelChild_5.add(Regist_form.textC_BirthM_5);
		JLabel labelC_53c = new JLabel("月");
		labelC_53c.setFont(labelFont);
		labelC_53c.setBounds(Regist_form.SetMag(520), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_5.add(labelC_53c);
		Regist_form.textC_BirthD_5 = new JComboBox<String>(
				Regist_form.Daydata(y, m + 1));
		Regist_form.textC_BirthD_5.setFont(labelFont);
		Regist_form.textC_BirthD_5.setBounds(Regist_form.SetMag(540),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Selects today's day; the combo must already list at least d days.
		Regist_form.textC_BirthD_5.setSelectedIndex(d - 1);
		Regist_form.textC_BirthD_5.setBackground(new Color(255, 255, 255));
		tabpanelChild_5.add(Regist_form.textC_BirthD_5);
		JLabel labelC_53d = new JLabel("日");
		labelC_53d.setFont(labelFont);
		labelC_53d.setBounds(Regist_form.SetMag(590), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_5.add(labelC_53d);
		//子供データ 性別
		JLabel labelC_54 = new JLabel("性別");
		labelC_54.setFont(labelFont);
		labelC_54.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(53),
				Regist_form.SetMag(40), Regist_form.SetMag(25));
		tabpanelChild_5.add(labelC_54);
		Regist_form.comboC_Seibetu_5 = new JComboBox<String>(
				Regist_form.Seibetudata);
		Regist_form.comboC_Seibetu_5.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(53), Regist_form.SetMag(100),
				Regist_form.SetMag(25));
		// The first gender entry is selected by default.
		Regist_form.comboC_Seibetu_5.setSelectedIndex(0);
		Regist_form.comboC_Seibetu_5.setFont(labelFont);
		Regist_form.comboC_Seibetu_5.setBackground(new Color(255, 255, 255));
		tabpanelChild_5.add(Regist_form.comboC_Seibetu_5);
		//新規追加　削除ボタン
		JButton btnCdel_5 = new JButton("削除");
		btnCdel_5.setBounds(Regist_form.SetMag(500), Regist_form.SetMag(53),
				Regist_form.SetMag(100), Regist_form.SetMag(25));
		btnCdel_5.setBackground(new Color(217, 217, 217));
		btnCdel_5.setForeground(new Color(127, 127, 127));
		btnCdel_5.setBorder(new LineBorder(new Color(217, 217, 217), 2, false));
		btnCdel_5.setFont(labelFont);
		// Fixed to position 5 at build time.
		btnCdel_5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With 7 tabs, this copies child 6 into 5 and child 7 into 6, then removes tab
				// index 6.
				TabFCShift(5);
			}
		});
		tabpanelChild_5.add(btnCdel_5);

		// Appends tab 5, which TabFCShift treats as index 4.
		Regist_form.tabpanel_Child.addTab("子ども５", tabpanelChild_5);
	}

	/**
	 * Builds child 6's tab. Its fields are written by TabFCShift case 6 from child 7 and read by
	 * case 5 to fill child 5.
	 */
	public static void addChild_6(FocusListener tfkaji_id,
			ItemListener itemlsn) {
		//フォント
		Font labelFont = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN,
				Regist_form.SetMag(12));
		//子供　タブ　テンプレート
		JPanel tabpanelChild_6 = new JPanel();
		// Null layout: every component below needs its own bounds to be visible.
		tabpanelChild_6.setLayout(null);
		tabpanelChild_6.setBackground(new Color(255, 245, 213));
		//子供データ ユーザ氏名
		JLabel labelC_61 = new JLabel("氏名");
		labelC_61.setFont(labelFont);
		labelC_61.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(10),
				Regist_form.SetMag(50), Regist_form.SetMag(25));
		tabpanelChild_6.add(labelC_61);
		JLabel labelC_61a = new JLabel("姓");
		labelC_61a.setFont(labelFont);
		labelC_61a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_6.add(labelC_61a);
		// Replaces textC_Name_F6; only the newest field is reachable by TabFCShift.
		Regist_form.textC_Name_F6 = new JTextField();
		Regist_form.textC_Name_F6.setFont(labelFont);
		Regist_form.textC_Name_F6.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_F6.setName("Name_F6");
		Regist_form.textC_Name_F6.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_6.add(Regist_form.textC_Name_F6);
		JLabel labelC_61b = new JLabel("名");
		labelC_61b.setFont(labelFont);
		labelC_61b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_6.add(labelC_61b);
		Regist_form.textC_Name_L6 = new JTextField();
		Regist_form.textC_Name_L6.setFont(labelFont);
		// The given-name field shares the focus listener and carries the tag Name_L6.
		Regist_form.textC_Name_L6.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_L6.setName("Name_L6");
		Regist_form.textC_Name_L6.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_6.add(Regist_form.textC_Name_L6);
		//子供データ ユーザ氏名　カナ
		JLabel labelC_62 = new JLabel("氏名(カナ)");
		labelC_62.setFont(labelFont);
		labelC_62.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(43),
				Regist_form.SetMag(60), Regist_form.SetMag(40));
		tabpanelChild_6.add(labelC_62);
		JLabel labelC_62a = new JLabel("セイ");
		labelC_62a.setFont(labelFont);
		labelC_62a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_6.add(labelC_62a);
		Regist_form.textC_Kana_F6 = new JTextField();
		Regist_form.textC_Kana_F6.setFont(labelFont);
		Regist_form.textC_Kana_F6.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_F6.setName("Kana_F6");
		Regist_form.textC_Kana_F6.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_6.add(Regist_form.textC_Kana_F6);
		JLabel labelC_62b = new JLabel("メイ");
		labelC_62b.setFont(labelFont);
		labelC_62b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_6.add(labelC_62b);
		Regist_form.textC_Kana_L6 = new JTextField();
		Regist_form.textC_Kana_L6.setFont(labelFont);
		Regist_form.textC_Kana_L6.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_L6.setName("Kana_L6");
		Regist_form.textC_Kana_L6.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_6.add(Regist_form.textC_Kana_L6);
		//子供データ 生年月日
		JLabel labelC_63a = new JLabel("生年月日");
		labelC_63a.setFont(labelFont);
		labelC_63a.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(10),
				Regist_form.SetMag(60), Regist_form.SetMag(25));
		tabpanelChild_6.add(labelC_63a);
		// Date used only for this tab's defaults; each builder samples the clock independently.
		Calendar cal = Calendar.getInstance();
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.get(Calendar.DATE);
		Regist_form.textC_BirthY_6 = new JComboBox<String>(
				Regist_form.Seirekidata());
		Regist_form.textC_BirthY_6.setFont(labelFont);
		// The year combo carries the item listener, so year changes here reach the shared
		// listener.
		Regist_form.textC_BirthY_6.addItemListener(itemlsn);
		Regist_form.textC_BirthY_6.setName("C_BirthY_6");
		Regist_form.textC_BirthY_6.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(10), Regist_form.SetMag(80),
				Regist_form.SetMag(25));
		Regist_form.textC_BirthY_6.setBackground(new Color(255, 255, 255));
		tabpanelChild_6.add(Regist_form.textC_BirthY_6);
		JLabel labelC_63b = new JLabel("年");
		labelC_63b.setFont(labelFont);
		labelC_63b.setBounds(Regist_form.SetMag(450), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_6.add(labelC_63b);

		Regist_form.textC_BirthM_6 = new JComboBox<String>(monthdata);
		Regist_form.textC_BirthM_6.setFont(labelFont);
		// The month combo also carries it, attached before its selection is set.
		Regist_form.textC_BirthM_6.addItemListener(itemlsn);
		Regist_form.textC_BirthM_6.setName("C_BirthM_6");
		Regist_form.textC_BirthM_6.setBounds(Regist_form.SetMag(470),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// The zero-based month selects the matching entry of monthdata.
		Regist_form.textC_BirthM_6.setSelectedIndex(m);
		Regist_form.textC_BirthM_6.setBackground(new Color(255, 255, 255));
		tabpanelChild_6.add(Regist_form.textC_BirthM_6);
		JLabel labelC_63c = new JLabel("月");
		labelC_63c.setFont(labelFont);
		labelC_63c.setBounds(Regist_form.SetMag(520), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_6.add(labelC_63c);
		Regist_form.textC_BirthD_6 = new JComboBox<String>(
				Regist_form.Daydata(y, m + 1));
		Regist_form.textC_BirthD_6.setFont(labelFont);
		Regist_form.textC_BirthD_6.setBounds(Regist_form.SetMag(540),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Day of the month minus one gives the 0-based index; on the 28th that is index 27.
		Regist_form.textC_BirthD_6.setSelectedIndex(d - 1);
		Regist_form.textC_BirthD_6.setBackground(new Color(255, 255, 255));
		tabpanelChild_6.add(Regist_form.textC_BirthD_6);
		JLabel labelC_63d = new JLabel("日");
		labelC_63d.setFont(labelFont);
		labelC_63d.setBounds(Regist_form.SetMag(590), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_6.add(labelC_63d);
		//子供データ 性別
		JLabel labelC_64 = new JLabel("性別");
		labelC_64.setFont(labelFont);
		labelC_64.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(53),
				Regist_form.SetMag(40), Regist_form.SetMag(25));
		tabpanelChild_6.add(labelC_64);
		Regist_form.comboC_Seibetu_6 = new JComboBox<String>(
				Regist_form.Seibetudata);
		Regist_form.comboC_Seibetu_6.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(53), Regist_form.SetMag(100),
				Regist_form.SetMag(25));
		// The gender combo starts on its first entry, like every other child's.
		Regist_form.comboC_Seibetu_6.setSelectedIndex(0);
		Regist_form.comboC_Seibetu_6.setFont(labelFont);
		Regist_form.comboC_Seibetu_6.setBackground(new Color(255, 255, 255));
		tabpanelChild_6.add(Regist_form.comboC_Seibetu_6);
		//新規登録　削除ボタン
		JButton btnCdel_6 = new JButton("削除");
		btnCdel_6.setBounds(Regist_form.SetMag(500), Regist_form.SetMag(53),
				Regist_form.SetMag(100), Regist_form.SetMag(25));
		btnCdel_6.setBackground(new Color(217, 217, 217));
		btnCdel_6.setForeground(new Color(127, 127, 127));
		btnCdel_6.setBorder(new LineBorder(new Color(217, 217, 217), 2, false));
		btnCdel_6.setFont(labelFont);
		// Tied to position 6 when the tab is built.
		btnCdel_6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With 6 tabs nothing is shifted and only tab index 5 is removed; with 8 tabs,
				// children 7 and 8 move to 6 and 7 first.
				TabFCShift(6);
			}
		});
		tabpanelChild_6.add(btnCdel_6);
		// Appends tab 6, expected by TabFCShift at index 5.
		Regist_form.tabpanel_Child.addTab("子ども６", tabpanelChild_6);
	}

	/**
	 * Builds child 7's tab on the shared template. TabFCShift case 7 fills these fields from child
	 * 8, and case 6 copies them into child 6.
	 */
	public static void addChild_7(FocusListener tfkaji_id,
			ItemListener itemlsn) {
		// //フォント
		Font labelFont = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN,
				Regist_form.SetMag(12));
		//子供　タブ　テンプレート
		JPanel tabpanelChild_7 = new JPanel();
		// Again no layout manager, with positions identical to the other child panels.
		tabpanelChild_7.setLayout(null);
		tabpanelChild_7.setBackground(new Color(255, 245, 213));
		//子供データ ユーザ氏名
		JLabel labelC_71 = new JLabel("氏名");
		labelC_71.setFont(labelFont);
		labelC_71.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(10),
				Regist_form.SetMag(50), Regist_form.SetMag(25));
		tabpanelChild_7.add(labelC_71);
		JLabel labelC_71a = new JLabel("姓");
		labelC_71a.setFont(labelFont);
		labelC_71a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_7.add(labelC_71a);
		// The surname field for child 7 is reachable by TabFCShift through this static field.
		Regist_form.textC_Name_F7 = new JTextField();
		Regist_form.textC_Name_F7.setFont(labelFont);
		Regist_form.textC_Name_F7.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_F7.setName("Name_F7");
		Regist_form.textC_Name_F7.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_7.add(Regist_form.textC_Name_F7);
		JLabel labelC_71b = new JLabel("名");
		labelC_71b.setFont(labelFont);
		labelC_71b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_7.add(labelC_71b);
		Regist_form.textC_Name_L7 = new JTextField();
		Regist_form.textC_Name_L7.setFont(labelFont);
		Regist_form.textC_Name_L7.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_L7.setName("Name_L7");
		Regist_form.textC_Name_L7.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_7.add(Regist_form.textC_Name_L7);
		//子供データ ユーザ氏名　カナ
		JLabel labelC_72 = new JLabel("氏名(カナ)");
		labelC_72.setFont(labelFont);
		labelC_72.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(43),
				Regist_form.SetMag(60), Regist_form.SetMag(40));
		tabpanelChild_7.add(labelC_72);
		JLabel labelC_72a = new JLabel("セイ");
		labelC_72a.setFont(labelFont);
		labelC_72a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_7.add(labelC_72a);
		Regist_form.textC_Kana_F7 = new JTextField();
		Regist_form.textC_Kana_F7.setFont(labelFont);
		// The kana fields get the same focus listener as the name fields.
		Regist_form.textC_Kana_F7.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_F7.setName("Kana_F7");
		Regist_form.textC_Kana_F7.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_7.add(Regist_form.textC_Kana_F7);
		JLabel labelC_72b = new JLabel("メイ");
		labelC_72b.setFont(labelFont);
		labelC_72b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_7.add(labelC_72b);
		Regist_form.textC_Kana_L7 = new JTextField();
		Regist_form.textC_Kana_L7.setFont(labelFont);
		Regist_form.textC_Kana_L7.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_L7.setName("Kana_L7");
		Regist_form.textC_Kana_L7.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_7.add(Regist_form.textC_Kana_L7);
		//子供データ 生年月日
		JLabel labelC_73a = new JLabel("生年月日");
		labelC_73a.setFont(labelFont);
		labelC_73a.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(10),
				Regist_form.SetMag(60), Regist_form.SetMag(25));
		tabpanelChild_7.add(labelC_73a);
		// Today's date, used only to preset the month and day of this tab.
		Calendar cal = Calendar.getInstance();
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.get(Calendar.DATE);

		Regist_form.textC_BirthY_7 = new JComboBox<String>(
				Regist_form.Seirekidata());
		Regist_form.textC_BirthY_7.setFont(labelFont);
		// The year combo joins the set of combos feeding the shared item listener.
		Regist_form.textC_BirthY_7.addItemListener(itemlsn);
		Regist_form.textC_BirthY_7.setName("C_BirthY_7");
		Regist_form.textC_BirthY_7.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(10), Regist_form.SetMag(80),
				Regist_form.SetMag(25));
		Regist_form.textC_BirthY_7.setBackground(new Color(255, 255, 255));
		tabpanelChild_7.add(Regist_form.textC_BirthY_7);
		JLabel labelC_73b = new JLabel("年");
		labelC_73b.setFont(labelFont);
		labelC_73b.setBounds(Regist_form.SetMag(450), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_7.add(labelC_73b);

		Regist_form.textC_BirthM_7 = new JComboBox<String>(monthdata);
		Regist_form.textC_BirthM_7.setFont(labelFont);
		// Listener first, selection second, as in every builder: the listener sees the initial
		// month change.
		Regist_form.textC_BirthM_7.addItemListener(itemlsn);
		Regist_form.textC_BirthM_7.setName("C_BirthM_7");
		Regist_form.textC_BirthM_7.setBounds(Regist_form.SetMag(470),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Picks the month entry at Calendar's zero-based index.
		Regist_form.textC_BirthM_7.setSelectedIndex(m);
		Regist_form.textC_BirthM_7.setBackground(new Color(255, 255, 255));
		tabpanelChild_7.add(Regist_form.textC_BirthM_7);
		JLabel labelC_73c = new JLabel("月");
		labelC_73c.setFont(labelFont);
		labelC_73c.setBounds(Regist_form.SetMag(520), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_7.add(labelC_73c);

		Regist_form.textC_BirthD_7 = new JComboBox<String>(
				Regist_form.Daydata(y, m + 1));
		Regist_form.textC_BirthD_7.setFont(labelFont);
		Regist_form.textC_BirthD_7.setBounds(Regist_form.SetMag(540),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Presets the day, needing at least d entries in the list.
		Regist_form.textC_BirthD_7.setSelectedIndex(d - 1);
		Regist_form.textC_BirthD_7.setBackground(new Color(255, 255, 255));
		tabpanelChild_7.add(Regist_form.textC_BirthD_7);
		JLabel labelC_73d = new JLabel("日");
		labelC_73d.setFont(labelFont);
		labelC_73d.setBounds(Regist_form.SetMag(590), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_7.add(labelC_73d);

		//子供データ 性別
		JLabel labelC_74 = new JLabel("性別");
		labelC_74.setFont(labelFont);
		labelC_74.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(53),
				Regist_form.SetMag(40), Regist_form.SetMag(25));
		tabpanelChild_7.add(labelC_74);
		Regist_form.comboC_Seibetu_7 = new JComboBox<String>(
				Regist_form.Seibetudata);
		Regist_form.comboC_Seibetu_7.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(53), Regist_form.SetMag(100),
				Regist_form.SetMag(25));
		// The gender default is the first entry.
		Regist_form.comboC_Seibetu_7.setSelectedIndex(0);
		Regist_form.comboC_Seibetu_7.setFont(labelFont);
		Regist_form.comboC_Seibetu_7.setBackground(new Color(255, 255, 255));
		tabpanelChild_7.add(Regist_form.comboC_Seibetu_7);
		//新規追加　削除ボタン
		JButton btnCdel_7 = new JButton("削除");
		btnCdel_7.setBounds(Regist_form.SetMag(500), Regist_form.SetMag(53),
				Regist_form.SetMag(100), Regist_form.SetMag(25));
		btnCdel_7.setBackground(new Color(217, 217, 217));
		btnCdel_7.setForeground(new Color(127, 127, 127));
		btnCdel_7.setBorder(new LineBorder(new Color(217, 217, 217), 2, false));
		btnCdel_7.setFont(labelFont);
		// Position 7 is fixed at build time.
		btnCdel_7.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With 9 tabs, this copies child 8 into 7 and child 9 into 8, then removes tab
				// index 8.
				TabFCShift(7);
			}
		});
		tabpanelChild_7.add(btnCdel_7);
		// Appends tab 7, expected at index 6.
		Regist_form.tabpanel_Child.addTab("子ども７", tabpanelChild_7);
	}

	/**
	 * Builds child 8's tab. TabFCShift case 8 fills these fields from child 9, and case 7 copies
	 * them into child 7.
	 */
	public static void addChild_8(FocusListener tfkaji_id,
			ItemListener itemlsn) {
		// //フォント
		Font labelFont = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN,
				Regist_form.SetMag(12));
		//子供　タブ　テンプレート
		JPanel tabpanelChild_8 = new JPanel();
		// Same absolute layout as every other child panel.
		tabpanelChild_8.setLayout(null);
		tabpanelChild_8.setBackground(new Color(255, 245, 213));
		//子供データ ユーザ氏名
		JLabel labelC_81 = new JLabel("氏名");
		labelC_81.setFont(labelFont);
		labelC_81.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(10),
				Regist_form.SetMag(50), Regist_form.SetMag(25));
		tabpanelChild_8.add(labelC_81);
		JLabel labelC_81a = new JLabel("姓");
		labelC_81a.setFont(labelFont);
		labelC_81a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_8.add(labelC_81a);
		// Creating a new field here replaces the static reference that TabFCShift copies to and
		// from.
		Regist_form.textC_Name_F8 = new JTextField();
		Regist_form.textC_Name_F8.setFont(labelFont);
		Regist_form.textC_Name_F8.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_F8.setName("Name_F8");
		Regist_form.textC_Name_F8.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_8.add(Regist_form.textC_Name_F8);
		JLabel labelC_81b = new JLabel("名");
		labelC_81b.setFont(labelFont);
		labelC_81b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_8.add(labelC_81b);
		Regist_form.textC_Name_L8 = new JTextField();
		Regist_form.textC_Name_L8.setFont(labelFont);
		Regist_form.textC_Name_L8.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_L8.setName("Name_L8");
		Regist_form.textC_Name_L8.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_8.add(Regist_form.textC_Name_L8);
		//子供データ ユーザ氏名　カナ
		JLabel labelC_82 = new JLabel("氏名(カナ)");
		labelC_82.setFont(labelFont);
		labelC_82.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(43),
				Regist_form.SetMag(60), Regist_form.SetMag(40));
		tabpanelChild_8.add(labelC_82);
		JLabel labelC_82a = new JLabel("セイ");
		labelC_82a.setFont(labelFont);
		labelC_82a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_8.add(labelC_82a);
		Regist_form.textC_Kana_F8 = new JTextField();
		Regist_form.textC_Kana_F8.setFont(labelFont);
		// The kana surname field uses the shared focus listener like the others.
		Regist_form.textC_Kana_F8.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_F8.setName("Kana_F8");
		Regist_form.textC_Kana_F8.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_8.add(Regist_form.textC_Kana_F8);
		JLabel labelC_82b = new JLabel("メイ");
		labelC_82b.setFont(labelFont);
		labelC_82b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_8.add(labelC_82b);
		Regist_form.textC_Kana_L8 = new JTextField();
		Regist_form.textC_Kana_L8.setFont(labelFont);
		Regist_form.textC_Kana_L8.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_L8.setName("Kana_L8");
		Regist_form.textC_Kana_L8.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_8.add(Regist_form.textC_Kana_L8);

		//子供データ 生年月日
		JLabel labelC_83a = new JLabel("生年月日");
		labelC_83a.setFont(labelFont);
		labelC_83a.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(10),
				Regist_form.SetMag(60), Regist_form.SetMag(25));
		tabpanelChild_8.add(labelC_83a);
		// Each tab takes its own reading of the clock.
		Calendar cal = Calendar.getInstance();
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.get(Calendar.DATE);

		Regist_form.textC_BirthY_8 = new JComboBox<String>(
				Regist_form.Seirekidata());
		Regist_form.textC_BirthY_8.setFont(labelFont);
		// The year combo for child 8 gets the shared item listener.
		Regist_form.textC_BirthY_8.addItemListener(itemlsn);
		Regist_form.textC_BirthY_8.setName("C_BirthY_8");
		Regist_form.textC_BirthY_8.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(10), Regist_form.SetMag(80),
				Regist_form.SetMag(25));
		Regist_form.textC_BirthY_8.setBackground(new Color(255, 255, 255));
		tabpanelChild_8.add(Regist_form.textC_BirthY_8);
		JLabel labelC_83b = new JLabel("年");
		labelC_83b.setFont(labelFont);
		labelC_83b.setBounds(Regist_form.SetMag(450), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_8.add(labelC_83b);

		Regist_form.textC_BirthM_8 = new JComboBox<String>(monthdata);
		Regist_form.textC_BirthM_8.setFont(labelFont);
		// Attached before the month is set, so the construction-time change reaches it.
		Regist_form.textC_BirthM_8.addItemListener(itemlsn);
		Regist_form.textC_BirthM_8.setName("C_BirthM_8");
		Regist_form.textC_BirthM_8.setBounds(Regist_form.SetMag(470),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// The zero-based month becomes the selected index directly.
		Regist_form.textC_BirthM_8.setSelectedIndex(m);
		Regist_form.textC_BirthM_8.setBackground(new Color(255, 255, 255));
		tabpanelChild_8.add(Regist_form.textC_BirthM_8);
		JLabel labelC_83c = new JLabel("月");
		labelC_83c.setFont(labelFont);
		labelC_83c.setBounds(Regist_form.SetMag(520), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_8.add(labelC_83c);

		Regist_form.textC_BirthD_8 = new JComboBox<String>(
				Regist_form.Daydata(y, m + 1));
		Regist_form.textC_BirthD_8.setFont(labelFont);
		Regist_form.textC_BirthD_8.setBounds(Regist_form.SetMag(540),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Day of the month maps to index d - 1.
		Regist_form.textC_BirthD_8.setSelectedIndex(d - 1);
		Regist_form.textC_BirthD_8.setBackground(new Color(255, 255, 255));
		tabpanelChild_8.add(Regist_form.textC_BirthD_8);
		JLabel labelC_83d = new JLabel("日");
		labelC_83d.setFont(labelFont);
		labelC_83d.setBounds(Regist_form.SetMag(590), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_8.add(labelC_83d);

		//子供データ 性別
		JLabel labelC_84 = new JLabel("性別");
		labelC_84.setFont(labelFont);
		labelC_84.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(53),
				Regist_form.SetMag(40), Regist_form.SetMag(25));
		tabpanelChild_8.add(labelC_84);
		Regist_form.comboC_Seibetu_8 = new JComboBox<String>(
				Regist_form.Seibetudata);
		Regist_form.comboC_Seibetu_8.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(53), Regist_form.SetMag(100),
				Regist_form.SetMag(25));
		// Starts on the first gender entry.
		Regist_form.comboC_Seibetu_8.setSelectedIndex(0);
		Regist_form.comboC_Seibetu_8.setFont(labelFont);
		Regist_form.comboC_Seibetu_8.setBackground(new Color(255, 255, 255));
		tabpanelChild_8.add(Regist_form.comboC_Seibetu_8);
		//新規追加　削除ボタン
		JButton btnCdel_8 = new JButton("削除");
		btnCdel_8.setBounds(Regist_form.SetMag(500), Regist_form.SetMag(53),
				Regist_form.SetMag(100), Regist_form.SetMag(25));
		btnCdel_8.setBackground(new Color(217, 217, 217));
		btnCdel_8.setForeground(new Color(127, 127, 127));
		btnCdel_8.setBorder(new LineBorder(new Color(217, 217, 217), 2, false));
		btnCdel_8.setFont(labelFont);
		// Position 8 is fixed at build time.
		btnCdel_8.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With 8 tabs this only removes tab index 7; with 9 tabs it first copies child 9
				// into child 8.
				TabFCShift(8);
			}
		});
		tabpanelChild_8.add(btnCdel_8);
		// Appends tab 8, expected at index 7.
		Regist_form.tabpanel_Child.addTab("子ども８", tabpanelChild_8);
	}
	/**
	 * Builds the ninth and highest-numbered child tab. Its fields are only ever read by TabFCShift
	 * (case 8 copies them into child 8) and never written, because when child 9 exists it is the
	 * last tab and is the one removed.
	 */
	public static void addChild_9(FocusListener tfkaji_id,
			ItemListener itemlsn) {
		// //フォント
		Font labelFont = new Font("HG丸ｺﾞｼｯｸM-PRO", Font.PLAIN,
				Regist_form.SetMag(12));
		//子供　タブ　テンプレート
		JPanel tabpanelChild_9 = new JPanel();
		// Null layout with the same coordinates as the other eight panels.
		tabpanelChild_9.setLayout(null);
		tabpanelChild_9.setBackground(new Color(255, 245, 213));
		//子供データ ユーザ氏名
		JLabel labelC_91 = new JLabel("氏名");
		labelC_91.setFont(labelFont);
		labelC_91.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(10),
				Regist_form.SetMag(50), Regist_form.SetMag(25));
		tabpanelChild_9.add(labelC_91);
		JLabel labelC_91a = new JLabel("姓");
		labelC_91a.setFont(labelFont);
		labelC_91a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_9.add(labelC_91a);
		// textC_Name_F9 is a copy source for case 8 and a target in no case.
		Regist_form.textC_Name_F9 = new JTextField();
		Regist_form.textC_Name_F9.setFont(labelFont);
		Regist_form.textC_Name_F9.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_F9.setName("Name_F9");
		Regist_form.textC_Name_F9.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_9.add(Regist_form.textC_Name_F9);
		JLabel labelC_91b = new JLabel("名");
		labelC_91b.setFont(labelFont);
		labelC_91b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_9.add(labelC_91b);
		Regist_form.textC_Name_L9 = new JTextField();
		Regist_form.textC_Name_L9.setFont(labelFont);
		Regist_form.textC_Name_L9.addFocusListener(tfkaji_id);
		Regist_form.textC_Name_L9.setName("Name_L9");
		Regist_form.textC_Name_L9.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(10), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_9.add(Regist_form.textC_Name_L9);
		//子供データ ユーザ氏名　カナ
		JLabel labelC_92 = new JLabel("氏名(カナ)");
		labelC_92.setFont(labelFont);
		labelC_92.setBounds(Regist_form.SetMag(0), Regist_form.SetMag(43),
				Regist_form.SetMag(60), Regist_form.SetMag(40));
		tabpanelChild_9.add(labelC_92);
		JLabel labelC_92a = new JLabel("セイ");
		labelC_92a.setFont(labelFont);
		labelC_92a.setBounds(Regist_form.SetMag(60), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_9.add(labelC_92a);
		Regist_form.textC_Kana_F9 = new JTextField();
		Regist_form.textC_Kana_F9.setFont(labelFont);
		// Shared focus listener on the kana surname field, tagged Kana_F9.
		Regist_form.textC_Kana_F9.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_F9.setName("Kana_F9");
		Regist_form.textC_Kana_F9.setBounds(Regist_form.SetMag(85),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_9.add(Regist_form.textC_Kana_F9);
		JLabel labelC_92b = new JLabel("メイ");
		labelC_92b.setFont(labelFont);
		labelC_92b.setBounds(Regist_form.SetMag(175), Regist_form.SetMag(53),
				Regist_form.SetMag(30), Regist_form.SetMag(25));
		tabpanelChild_9.add(labelC_92b);
		Regist_form.textC_Kana_L9 = new JTextField();
		Regist_form.textC_Kana_L9.setFont(labelFont);
		Regist_form.textC_Kana_L9.addFocusListener(tfkaji_id);
		Regist_form.textC_Kana_L9.setName("Kana_L9");
		Regist_form.textC_Kana_L9.setBounds(Regist_form.SetMag(200),
				Regist_form.SetMag(53), Regist_form.SetMag(90),
				Regist_form.SetMag(25));
		tabpanelChild_9.add(Regist_form.textC_Kana_L9);
		//子供データ 生年月日
		JLabel labelC_93a = new JLabel("生年月日");
		labelC_93a.setFont(labelFont);
		labelC_93a.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(10),
				Regist_form.SetMag(60), Regist_form.SetMag(25));
		tabpanelChild_9.add(labelC_93a);
		// Today's date for this tab's defaults.
		Calendar cal = Calendar.getInstance();
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.get(Calendar.DATE);
		Regist_form.textC_BirthY_9 = new JComboBox<String>(
				Regist_form.Seirekidata());
		Regist_form.textC_BirthY_9.setFont(labelFont);
		// The ninth year combo also feeds the shared item listener.
		Regist_form.textC_BirthY_9.addItemListener(itemlsn);
		Regist_form.textC_BirthY_9.setName("C_BirthY_9");
		Regist_form.textC_BirthY_9.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(10), Regist_form.SetMag(80),
				Regist_form.SetMag(25));
		Regist_form.textC_BirthY_9.setBackground(new Color(255, 255, 255));
		tabpanelChild_9.add(Regist_form.textC_BirthY_9);
		JLabel labelC_93b = new JLabel("年");
		labelC_93b.setFont(labelFont);
		labelC_93b.setBounds(Regist_form.SetMag(450), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_9.add(labelC_93b);
		Regist_form.textC_BirthM_9 = new JComboBox<String>(monthdata);
		Regist_form.textC_BirthM_9.setFont(labelFont);
		// Attached before the month selection, as in the other tabs.
		Regist_form.textC_BirthM_9.addItemListener(itemlsn);
		Regist_form.textC_BirthM_9.setName("C_BirthM_9");
		Regist_form.textC_BirthM_9.setBounds(Regist_form.SetMag(470),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Selects the entry at the zero-based month index.
		Regist_form.textC_BirthM_9.setSelectedIndex(m);
		Regist_form.textC_BirthM_9.setBackground(new Color(255, 255, 255));
		tabpanelChild_9.add(Regist_form.textC_BirthM_9);
		JLabel labelC_93c = new JLabel("月");
		labelC_93c.setFont(labelFont);
		labelC_93c.setBounds(Regist_form.SetMag(520), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_9.add(labelC_93c);
		Regist_form.textC_BirthD_9 = new JComboBox<String>(
				Regist_form.Daydata(y, m + 1));
		Regist_form.textC_BirthD_9.setFont(labelFont);
		Regist_form.textC_BirthD_9.setBounds(Regist_form.SetMag(540),
				Regist_form.SetMag(10), Regist_form.SetMag(50),
				Regist_form.SetMag(25));
		// Selects today, needing d entries in the day list.
		Regist_form.textC_BirthD_9.setSelectedIndex(d - 1);
		Regist_form.textC_BirthD_9.setBackground(new Color(255, 255, 255));
		tabpanelChild_9.add(Regist_form.textC_BirthD_9);
		JLabel labelC_93d = new JLabel("日");
		labelC_93d.setFont(labelFont);
		labelC_93d.setBounds(Regist_form.SetMag(590), Regist_form.SetMag(10),
				Regist_form.SetMag(20), Regist_form.SetMag(25));
		tabpanelChild_9.add(labelC_93d);
		//子供データ 性別
		JLabel labelC_94 = new JLabel("性別");
		labelC_94.setFont(labelFont);
		labelC_94.setBounds(Regist_form.SetMag(310), Regist_form.SetMag(53),
				Regist_form.SetMag(40), Regist_form.SetMag(25));
		tabpanelChild_9.add(labelC_94);
		Regist_form.comboC_Seibetu_9 = new JComboBox<String>(
				Regist_form.Seibetudata);
		Regist_form.comboC_Seibetu_9.setBounds(Regist_form.SetMag(370),
				Regist_form.SetMag(53), Regist_form.SetMag(100),
				Regist_form.SetMag(25));
		// First gender entry by default.
		Regist_form.comboC_Seibetu_9.setSelectedIndex(0);
		Regist_form.comboC_Seibetu_9.setFont(labelFont);
		Regist_form.comboC_Seibetu_9.setBackground(new Color(255, 255, 255));
		tabpanelChild_9.add(Regist_form.comboC_Seibetu_9);
		//新規追加　削除ボタン
		JButton btnCdel_9 = new JButton("削除");
		btnCdel_9.setBounds(Regist_form.SetMag(500), Regist_form.SetMag(53),
				Regist_form.SetMag(100), Regist_form.SetMag(25));
		btnCdel_9.setBackground(new Color(217, 217, 217));
		btnCdel_9.setForeground(new Color(127, 127, 127));
		btnCdel_9.setBorder(new LineBorder(new Color(217, 217, 217), 2, false));
		btnCdel_9.setFont(labelFont);
		// Position 9 is fixed at build time.
		btnCdel_9.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Child 9 is always last, so this call copies nothing: the loop bound equals the
				// start and only tab index 8 is removed.
				TabFCShift(9);
			}
		});
		tabpanelChild_9.add(btnCdel_9);
		// Appends tab 9, expected by TabFCShift at index 8.
		Regist_form.tabpanel_Child.addTab("子ども９", tabpanelChild_9);
	}

	/**
	 * Deletes child start_cnt by copying each later child's values one slot toward the front and
	 * then removing the last tab. With n tabs, the loop runs shift_id from start_cnt to n - 1, and
	 * each step copies child shift_id + 1 into child shift_id. Example: with 4 tabs, deleting
	 * child 2 copies child 3 into 2 and child 4 into 3, then removes tab index 3, titled 子ども４.
	 * This requires at least one tab, with tab index i - 1 showing the fields numbered i.
	 */
	public static void TabFCShift(int start_cnt) {
		// The count is read once, before anything changes, so the loop bound and the index removed
		// at the end both describe the tab set as it was when the button was pressed.
		int tab_cnt = Regist_form.tabpanel_Child.getTabCount();
		// Ascending order matters: each slot is read as a source before it is overwritten as a
		// target in the next step. Running the loop downward would copy the last child's values
		// into every slot from start_cnt on.
		for (int shift_id = start_cnt; shift_id < tab_cnt; shift_id++) {
			// Each case hard-codes one pair of neighbouring children because the widgets are
			// separate static fields, not an array. shift_id stays below the tab count, so a case
			// 9 would only be needed with ten or more tabs; any unmatched value leaves the switch
			// without copying.
			switch (shift_id) {
			case 1:
				// Text is copied as a plain string, and whatever the target field held before is
				// discarded.
				Regist_form.textC_Name_F1
						.setText(Regist_form.textC_Name_F2.getText());
				Regist_form.textC_Name_L1
						.setText(Regist_form.textC_Name_L2.getText());
				Regist_form.textC_Kana_F1
						.setText(Regist_form.textC_Kana_F2.getText());
				Regist_form.textC_Kana_L1
						.setText(Regist_form.textC_Kana_L2.getText());

				// Selections are copied by index rather than by value. That carries the meaning
				// over only because both combos were filled from the same source list.
				Regist_form.comboC_Seibetu_1
						.setSelectedIndex(Regist_form.comboC_Seibetu_2
								.getSelectedIndex());

				// Year and month are copied before the day. Those two combos carry the shared item
				// listener, so each change notifies it, and whatever it does in response is done
				// before the day index is set.
				Regist_form.textC_BirthY_1
						.setSelectedIndex(Regist_form.textC_BirthY_2
								.getSelectedIndex());
				Regist_form.textC_BirthM_1
						.setSelectedIndex(Regist_form.textC_BirthM_2
								.getSelectedIndex());
				// The day is copied last, by index. The target day combo must at that moment have
				// more entries than the source index, or setSelectedIndex throws
				// IllegalArgumentException; a source at index 30, the 31st, needs at least 31
				// target entries.
				Regist_form.textC_BirthD_1
						.setSelectedIndex(Regist_form.textC_BirthD_2
								.getSelectedIndex());
				// Without this break, execution would fall into case 2 and also copy child 3 into
				// child 2 in the same pass, ahead of the loop's own next step.
				break;

			// Case 2 does for children 2 and 3 what case 1 does for 1 and 2. It runs when child 2
			// is deleted, or right after case 1 when child 1 is deleted and at least three tabs
			// exist.
			case 2:
				Regist_form.textC_Name_F2
						.setText(Regist_form.textC_Name_F3.getText());
				Regist_form.textC_Name_L2
						.setText(Regist_form.textC_Name_L3.getText());
				Regist_form.textC_Kana_F2
						.setText(Regist_form.textC_Kana_F3.getText());
				Regist_form.textC_Kana_L2
						.setText(Regist_form.textC_Kana_L3.getText());
				Regist_form.comboC_Seibetu_2
						.setSelectedIndex(Regist_form.comboC_Seibetu_3
								.getSelectedIndex());

				// Month follows year so that the listener's reactions to both have happened before
				// the day of child 3 is applied.
				Regist_form.textC_BirthY_2
						.setSelectedIndex(Regist_form.textC_BirthY_3
								.getSelectedIndex());
				Regist_form.textC_BirthM_2
						.setSelectedIndex(Regist_form.textC_BirthM_3
								.getSelectedIndex());
				Regist_form.textC_BirthD_2
						.setSelectedIndex(Regist_form.textC_BirthD_3
								.getSelectedIndex());
				break;

			// Case 3 moves child 4 into child 3; it runs for any deletion at or before child 3
			// when four or more tabs exist.
			case 3:
				Regist_form.textC_Name_F3
						.setText(Regist_form.textC_Name_F4.getText());

				Regist_form.textC_Name_L3
						.setText(Regist_form.textC_Name_L4.getText());
				Regist_form.textC_Kana_F3
						.setText(Regist_form.textC_Kana_F4.getText());
				Regist_form.textC_Kana_L3
						.setText(Regist_form.textC_Kana_L4.getText());
				Regist_form.comboC_Seibetu_3
						.setSelectedIndex(Regist_form.comboC_Seibetu_4
								.getSelectedIndex());

				// Year, month and day indexes carry over unchanged, so child 3 ends up showing
				// exactly child 4's selections, provided child 3's day list is long enough.
				Regist_form.textC_BirthY_3
						.setSelectedIndex(Regist_form.textC_BirthY_4
								.getSelectedIndex());
				Regist_form.textC_BirthM_3
						.setSelectedIndex(Regist_form.textC_BirthM_4
								.getSelectedIndex());
				Regist_form.textC_BirthD_3
						.setSelectedIndex(Regist_form.textC_BirthD_4
								.getSelectedIndex());
				// Each case ends with break, so one loop step performs exactly one copy.
				break;

			// Case 4 moves child 5 into child 4. Example: with 5 tabs, deleting child 4 runs only
			// this case and then removes tab index 4.
			case 4:
				Regist_form.textC_Name_F4
						.setText(Regist_form.textC_Name_F5.getText());
				Regist_form.textC_Name_L4
						.setText(Regist_form.textC_Name_L5.getText());
				Regist_form.textC_Kana_F4
						.setText(Regist_form.textC_Kana_F5.getText());
				Regist_form.textC_Kana_L4
						.setText(Regist_form.textC_Kana_L5.getText());
				Regist_form.comboC_Seibetu_4
						.setSelectedIndex(Regist_form.comboC_Seibetu_5
								.getSelectedIndex());

				// The year index from child 5 applies cleanly only if both year lists came from
				// Seirekidata with the same contents.
				Regist_form.textC_BirthY_4
						.setSelectedIndex(Regist_form.textC_BirthY_5
								.getSelectedIndex());
				Regist_form.textC_BirthM_4
						.setSelectedIndex(Regist_form.textC_BirthM_5
								.getSelectedIndex());
				Regist_form.textC_BirthD_4
						.setSelectedIndex(Regist_form.textC_BirthD_5
								.getSelectedIndex());
				break;

			// Case 5 moves child 6 into child 5. Example: with 6 tabs, deleting child 5 runs only
			// this case and then removes tab index 5.
			case 5:
				Regist_form.textC_Name_F5
						.setText(Regist_form.textC_Name_F6.getText());
				Regist_form.textC_Name_L5
						.setText(Regist_form.textC_Name_L6.getText());
				Regist_form.textC_Kana_F5
						.setText(Regist_form.textC_Kana_F6.getText());
				Regist_form.textC_Kana_L5
						.setText(Regist_form.textC_Kana_L6.getText());
				Regist_form.comboC_Seibetu_5
						.setSelectedIndex(Regist_form.comboC_Seibetu_6
								.getSelectedIndex());

				Regist_form.textC_BirthY_5
						.setSelectedIndex(Regist_form.textC_BirthY_6
								.getSelectedIndex());
				Regist_form.textC_BirthM_5
						.setSelectedIndex(Regist_form.textC_BirthM_6
								.getSelectedIndex());
				// The day goes last here as well, after the listener has seen the new year and
				// month of child 5.
				Regist_form.textC_BirthD_5
						.setSelectedIndex(Regist_form.textC_BirthD_6
								.getSelectedIndex());

				break;

			// Case 6 moves child 7 into child 6, reached only when seven or more tabs exist.
			case 6:
				Regist_form.textC_Name_F6
						.setText(Regist_form.textC_Name_F7.getText());
				Regist_form.textC_Name_L6
						.setText(Regist_form.textC_Name_L7.getText());
				Regist_form.textC_Kana_F6
						.setText(Regist_form.textC_Kana_F7.getText());
				Regist_form.textC_Kana_L6
						.setText(Regist_form.textC_Kana_L7.getText());
				Regist_form.comboC_Seibetu_6
						.setSelectedIndex(Regist_form.comboC_Seibetu_7
								.getSelectedIndex());

				Regist_form.textC_BirthY_6
						.setSelectedIndex(Regist_form.textC_BirthY_7
								.getSelectedIndex());
				Regist_form.textC_BirthM_6
						.setSelectedIndex(Regist_form.textC_BirthM_7
								.getSelectedIndex());
				// The day copy has the same length precondition: child 6's day list must reach
				// child 7's selected index.
				Regist_form.textC_BirthD_6
						.setSelectedIndex(Regist_form.textC_BirthD_7
								.getSelectedIndex());
				break;

			// Case 7 moves child 8 into child 7, reached only with eight or more tabs.
			case 7:
				Regist_form.textC_Name_F7
						.setText(Regist_form.textC_Name_F8.getText());
				Regist_form.textC_Name_L7
						.setText(Regist_form.textC_Name_L8.getText());
				Regist_form.textC_Kana_F7
						.setText(Regist_form.textC_Kana_F8.getText());
				Regist_form.textC_Kana_L7
						.setText(Regist_form.textC_Kana_L8.getText());
				Regist_form.comboC_Seibetu_7
						.setSelectedIndex(Regist_form.comboC_Seibetu_8
								.getSelectedIndex());

				Regist_form.textC_BirthY_7
						.setSelectedIndex(Regist_form.textC_BirthY_8
								.getSelectedIndex());
				Regist_form.textC_BirthM_7
						.setSelectedIndex(Regist_form.textC_BirthM_8
								.getSelectedIndex());
				// The day index from child 8 is applied to child 7's day combo after its year and
				// month have changed.
				Regist_form.textC_BirthD_7
						.setSelectedIndex(Regist_form.textC_BirthD_8
								.getSelectedIndex());
				break;

			// Case 8 runs only with nine tabs and copies child 9 into child 8. It is the last case
			// the loop can reach, since shift_id stops one below the tab count.
			case 8:
				Regist_form.textC_Name_F8
						.setText(Regist_form.textC_Name_F9.getText());
				Regist_form.textC_Name_L8
						.setText(Regist_form.textC_Name_L9.getText());
				Regist_form.textC_Kana_F8
						.setText(Regist_form.textC_Kana_F9.getText());
				Regist_form.textC_Kana_L8
						.setText(Regist_form.textC_Kana_L9.getText());
				Regist_form.comboC_Seibetu_8
						.setSelectedIndex(Regist_form.comboC_Seibetu_9
								.getSelectedIndex());

				Regist_form.textC_BirthY_8
						.setSelectedIndex(Regist_form.textC_BirthY_9
								.getSelectedIndex());
				Regist_form.textC_BirthM_8
						.setSelectedIndex(Regist_form.textC_BirthM_9
								.getSelectedIndex());
				// Child 9's day index is carried into child 8 last, like every other day copy.
				Regist_form.textC_BirthD_8
						.setSelectedIndex(Regist_form.textC_BirthD_9
								.getSelectedIndex());
				break;
			}
			
		}

		// Removes by position, always the last tab. The deleted child's panel stays in place and
		// now shows the shifted values, and the tab titles stay 子ども１ to the new count in order.
		// Widgets on the removed panel stay in Regist_form's fields numbered tab_cnt until the
		// matching builder runs again. With zero tabs the index would be -1 and JTabbedPane.remove
		// would throw, so this method must only run while a tab exists.
		Regist_form.tabpanel_Child.remove(tab_cnt - 1);
	}

}
