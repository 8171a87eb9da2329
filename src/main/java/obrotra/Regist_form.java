/*
 * Registration window of the 32-bit app. open() lays out the mother's part, read from the My
 * Number card, and the child tabs built by AddChild at absolute positions scaled by SetMag. The
 * register button checks the fields, signs the entered data with the card and posts it with the
 * certificate to GetData.getRegUrl(); when the portal's answer carries the app URL, its QR code is
 * mailed with SendMail. Regist_form64 swaps the card class, the lookups, the URL and the cleanup.
 */
package obrotra;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.im.InputSubset;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.YearMonth;
import java.util.Base64;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import jp.go.pelvevo.appli.JPKICryptSignJNI;
import jp.go.pelvevo.appli.JPKIUserCertBasicData;
import jp.go.pelvevo.appli.JPKIUserCertService;

public class Regist_form {

	/** 作業ファイルのフォルダ（署名・メッセージ・証明書・鍵・利用者） */
	public static String DATA_DIR = "C:/ProgramData/BoshiApp/";
	/**
	 * The parent of the absolute form of "." is the working directory; the icon and the code
	 * lookups resolve against it, with a trailing slash added.
	 */
	static String path = new File(".").getAbsoluteFile().getParent() + "/";
	/**
	 * Zero means not yet measured; SetMag fills it on the first call and never reads the screen
	 * size again.
	 */
	static double mag = 0;

	/**
	 * Static, so only one registration window's tabs are tracked at a time; tab index i holds the
	 * fields numbered i + 1.
	 */
	public static JTabbedPane tabpanel_Child;
	public static JLabel lbl_msg1;
	/**
	 * The nine numbered fields of each kind are found by name through child(), so each name must
	 * stay prefix plus one digit, and open caps the tabs at nine to match; if a name is missing,
	 * child returns null and check and regist fail on it.
	 */
	public static JTextField textC_Name_F1, textC_Name_F2, textC_Name_F3, textC_Name_F4, textC_Name_F5, textC_Name_F6, textC_Name_F7, textC_Name_F8, textC_Name_F9;
	public static JTextField textC_Name_L1, textC_Name_L2, textC_Name_L3, textC_Name_L4, textC_Name_L5, textC_Name_L6, textC_Name_L7, textC_Name_L8, textC_Name_L9;
	public static JTextField textC_Kana_F1, textC_Kana_F2, textC_Kana_F3, textC_Kana_F4, textC_Kana_F5, textC_Kana_F6, textC_Kana_F7, textC_Kana_F8, textC_Kana_F9;
	public static JTextField textC_Kana_L1, textC_Kana_L2, textC_Kana_L3, textC_Kana_L4, textC_Kana_L5, textC_Kana_L6, textC_Kana_L7, textC_Kana_L8, textC_Kana_L9;
	/**
	 * itemlsn takes the last character of the changed combo box's component name as the child
	 * number, so each year and month combo must be named with its digit at the end.
	 */
	public static JComboBox<String> textC_BirthY_1, textC_BirthY_2, textC_BirthY_3, textC_BirthY_4, textC_BirthY_5, textC_BirthY_6, textC_BirthY_7, textC_BirthY_8, textC_BirthY_9;
	public static JComboBox<String> textC_BirthM_1, textC_BirthM_2, textC_BirthM_3, textC_BirthM_4, textC_BirthM_5, textC_BirthM_6, textC_BirthM_7, textC_BirthM_8, textC_BirthM_9;
	public static JComboBox<String> textC_BirthD_1, textC_BirthD_2, textC_BirthD_3, textC_BirthD_4, textC_BirthD_5, textC_BirthD_6, textC_BirthD_7, textC_BirthD_8, textC_BirthD_9;
	public static JComboBox<String> comboC_Seibetu_1, comboC_Seibetu_2, comboC_Seibetu_3, comboC_Seibetu_4, comboC_Seibetu_5, comboC_Seibetu_6, comboC_Seibetu_7, comboC_Seibetu_8, comboC_Seibetu_9;

	/** 月（1月から12月） */
	public static String[] Monthdata = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
	/** 性別 */
	public static String[] Seibetudata = {"男", "女"};

	/**
	 * Parent for the dialogs; it is null until open runs.
	 */
	protected JFrame frame;
	protected JTextField textMail;
	protected JLabel lblName, lblBirth, lblGender, lblAddress;
	/** カードから読んだ基本4情報と住所のコード */
	protected JPKIUserCertBasicData basic;
	protected String todohuken_cd, shichoson_cd;

	/** 西暦（今年から20年前まで） */
	public static String[] Seirekidata() {
		// Holds 21 entries, newest first: if the current year is Y, the list runs Y, Y-1, down to
		// Y-20.
		int y = Calendar.getInstance().get(Calendar.YEAR);
		String[] ret = new String[21];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = String.valueOf(y - i);
		}
		return ret;
	}

	/** その年・月の日（うるう年の2月は29日） */
	public static String[] Daydata(int year, int month) {
		// lengthOfMonth gives 29 entries for February of a leap year and 28 otherwise; a month
		// outside 1 to 12 makes YearMonth.of throw.
		String[] ret = new String[YearMonth.of(year, month).lengthOfMonth()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = String.valueOf(i + 1);
		}
		return ret;
	}

	/** 画面の解像度に合わせた大きさ（縦600・横800を1倍とする） */
	public static int SetMag(int size) {
		// The shorter screen side picks the divisor: on a landscape screen 1080 high and 1920
		// wide, mag = 1080 / 600 = 1.8, so SetMag(12) = 21.6, cut down to 21; a portrait screen
		// divides its width by 800.
		if (mag == 0) {
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			mag = (dim.getHeight() < dim.getWidth()) ? dim.getHeight() / 600 : dim.getWidth() / 800;
		}
		// ROUND_DOWN truncates, so a scaled size never rounds up past size * mag.
		return new BigDecimal(size * mag).setScale(0, BigDecimal.ROUND_DOWN).intValue();
	}

	/** 名前の欄は漢字、カナの欄は全角カタカナで入力する */
	protected FocusListener tfkaji_id = new FocusAdapter() {
		@Override
		public void focusGained(FocusEvent e) {
			JTextField tf = (JTextField) e.getComponent();
			// With no input method the context is null and nothing is set; otherwise a field whose
			// name starts with "Kana" gets katakana and every other field gets kanji, so each
			// field given this listener needs a name.
			if (tf.getInputContext() != null) {
				tf.getInputContext().setCharacterSubsets(new Character.Subset[] {
						tf.getName().startsWith("Kana") ? Character.UnicodeBlock.KATAKANA : InputSubset.KANJI});
			}
		}
	};

	/** 年・月が変わったら、その子どもの日の一覧を作り直す */
	protected ItemListener itemlsn = new ItemListener() {
		@Override
		public void itemStateChanged(ItemEvent e) {
			// A change fires DESELECTED for the old item and SELECTED for the new one; reacting
			// only to SELECTED rebuilds the day list once.
			if (e.getStateChange() != ItemEvent.SELECTED) {
				return;
			}
			String n = ((JComboBox<?>) e.getSource()).getName();
			// Only the last character is used, which is enough because child numbers run 1 to 9.
			n = n.substring(n.length() - 1);
			JComboBox<String> y = child("textC_BirthY_", n), m = child("textC_BirthM_", n), d = child("textC_BirthD_", n);
			// child returns null when no field has that name, so a combo without matching siblings
			// is ignored.
			if (y == null || m == null || d == null) {
				return;
			}
			// Keeps the chosen day where it fits: day 31 selected (index 30) then a 30-day month
			// gives index min(30, 29) = 29, day 30; no selection (-1) becomes index 0.
			int sel = d.getSelectedIndex();
			// Month index + 1 is the month number because Monthdata lists "1" to "12" in order.
			String[] days = Daydata(Integer.parseInt((String) y.getSelectedItem()), m.getSelectedIndex() + 1);
			d.setModel(new DefaultComboBoxModel<String>(days));
			d.setSelectedIndex(Math.min(Math.max(sel, 0), days.length - 1));
		}
	};

	/** 番号つきの子どもの欄を名前で取り出す */
	@SuppressWarnings("unchecked")
	protected static <T> T child(String name, Object n) {
		// getField finds public fields only, and get(null) works because they are static; any
		// failure yields null. The cast is unchecked, so a wrong type shows up as
		// ClassCastException where the caller uses the result.
		try {
			return (T) Regist_form.class.getField(name + n).get(null);
		} catch (Exception e) {
			return null;
		}
	}

	public void open() {
		// Every font size and bound goes through SetMag, so the whole absolute layout scales by
		// the same factor.
		Font font = new Font("メイリオ", Font.BOLD, SetMag(12));
		frame = new JFrame("母子健康情報サービス　利用者登録");
		frame.setIconImage(new ImageIcon(path + "img/icon48.png").getImage());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setBounds(30, 30, SetMag(680), SetMag(560));
		JPanel contentPane = new JPanel();
		contentPane.setBackground(new Color(251, 236, 243));
		// Without a layout manager a component shows only once setBounds gives it a size.
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);

		//お母さん（カードから読込）
		JButton btn_card = button("カード読込", font);
		btn_card.setBounds(SetMag(20), SetMag(15), SetMag(160), SetMag(35));
		btn_card.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				readCard();
			}
		});
		contentPane.add(btn_card);
		lblName = label("氏名：", font, contentPane, 60);
		lblBirth = label("生年月日：", font, contentPane, 85);
		lblGender = label("性別：", font, contentPane, 110);
		lblAddress = label("住所：", font, contentPane, 135);
		label("メールアドレス：", font, contentPane, 165).setSize(SetMag(140), SetMag(25));
		textMail = new JTextField();
		textMail.setFont(font);
		textMail.setBounds(SetMag(160), SetMag(165), SetMag(300), SetMag(25));
		contentPane.add(textMail);

		//子ども
		JButton btn_add = button("子どもを追加", font);
		btn_add.setBounds(SetMag(20), SetMag(200), SetMag(160), SetMag(30));
		btn_add.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The next child number comes from the tab count, so a tenth child is refused
				// before any tab is built.
				int n = tabpanel_Child.getTabCount() + 1;
				if (n > 9) {
					JOptionPane.showMessageDialog(frame, "子どもは9人まで登録できます");
					return;
				}
				addChild(n);
				// addChild has just appended tab n, found at index n - 1.
				tabpanel_Child.setSelectedIndex(n - 1);
			}
		});
		contentPane.add(btn_add);
		lbl_msg1 = label("「子どもを追加」からお子さまを登録してください", font, contentPane, 240);
		lbl_msg1.setSize(SetMag(500), SetMag(25));
		tabpanel_Child = new JTabbedPane();
		tabpanel_Child.setBounds(SetMag(20), SetMag(270), SetMag(630), SetMag(130));
		contentPane.add(tabpanel_Child);

		JButton btn_reg = button("登録", font);
		btn_reg.setBounds(SetMag(250), SetMag(420), SetMag(160), SetMag(40));
		btn_reg.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				regist();
			}
		});
		contentPane.add(btn_reg);
		frame.setVisible(true);
	}

	/**
	 * Package-private so Login_form, in the same package, builds its buttons through the card
	 * object.
	 */
	JButton button(String text, Font font) {
		JButton btn = new JButton(text);
		btn.setFont(font);
		btn.setBackground(new Color(251, 236, 243));
		btn.setForeground(new Color(255, 124, 128));
		btn.setBorder(new LineBorder(new Color(255, 124, 128), 2, true));
		return btn;
	}

	/**
	 * Adds the label to the panel itself and gives it a fixed scaled width of 620; callers that
	 * need another width call setSize afterwards.
	 */
	JLabel label(String text, Font font, JPanel panel, int y) {
		JLabel lbl = new JLabel(text);
		lbl.setFont(font);
		lbl.setForeground(new Color(140, 140, 140));
		lbl.setBounds(SetMag(20), SetMag(y), SetMag(620), SetMag(25));
		panel.add(lbl);
		return lbl;
	}

	//=== 子どものタブを追加する ===//
	protected void addChild(int n) {
		// Numbers outside 1 to 9 fall through and add nothing.
		switch (n) {
		case 1: AddChild.addChild_1(tfkaji_id, itemlsn); break;
		case 2: AddChild.addChild_2(tfkaji_id, itemlsn); break;
		case 3: AddChild.addChild_3(tfkaji_id, itemlsn); break;
		case 4: AddChild.addChild_4(tfkaji_id, itemlsn); break;
		case 5: AddChild.addChild_5(tfkaji_id, itemlsn); break;
		case 6: AddChild.addChild_6(tfkaji_id, itemlsn); break;
		case 7: AddChild.addChild_7(tfkaji_id, itemlsn); break;
		case 8: AddChild.addChild_8(tfkaji_id, itemlsn); break;
		case 9: AddChild.addChild_9(tfkaji_id, itemlsn); break;
		}
	}

	//=== カードから証明書を読み、基本4情報と住所のコードを表示する ===//
	public boolean readCard() {
		try {
			// With null data cardSign returns only the certificate, at index 0.
			byte[] cert = cardSign(null)[0];
			basic = new JPKIUserCertService(cert).getBasicData();
			// Both codes are looked up from the card's address text in files under path; the
			// subclass points them at another folder.
			todohuken_cd = todohukenCode(basic.getAddress());
			shichoson_cd = shichosonCode(basic.getAddress());
			lblName.setText("氏名：" + basic.getName());
			lblBirth.setText("生年月日：" + basic.getDateOfBirth());
			lblGender.setText("性別：" + basic.getGender());
			lblAddress.setText("住所：" + basic.getAddress() + "（" + todohuken_cd + "・" + shichoson_cd + "）");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure from the reader, the certificate parse or the lookups ends in this one
			// dialog and a false result.
			JOptionPane.showMessageDialog(frame, "マイナンバーカードを読み込めませんでした。" + e.getMessage());
			return false;
		}
	}

	protected String todohukenCode(String address) {
		return GetData.getTodohukenCode(address, path);
	}

	protected String shichosonCode(String address) {
		return GetData.getShichosonCode2(address, path);
	}

	protected String regUrl() {
		return GetData.getRegUrl();
	}

	/**
	 * カードの証明書と、data の署名（SHA-256）を返す。data が null のときは証明書だけ。
	 */
	protected byte[][] cardSign(byte[] data) throws Exception {
		// Order matters: the context first, then the user key from it, then the certificate from
		// the key; the finally releases the key, then the context, on every exit, including the
		// early return when data is null.
		JPKICryptSignJNI jni = new JPKICryptSignJNI();
		int hProv = jni.cryptAcquireContext(0);
		int hKey = jni.cryptGetUserKey(hProv);
		try {
			byte[] cert = jni.cryptGetCertificateValue(hKey);
			if (data == null) {
				return new byte[][] {cert, null};
			}
			// SHA-256 over exactly the bytes passed, so the receiver must hash the same bytes;
			// send posts the UTF-8 text it signed.
			int hHash = jni.cryptCreateHash(hProv, JPKICryptSignJNI.JPKI_CALG_SHA_256);
			jni.cryptHashData(hHash, data);
			byte[] sign = jni.cryptSignHash(hHash);
			jni.cryptDestroyHash(hHash);
			// Always two slots, {certificate, signature}; the second is null only when data was
			// null.
			return new byte[][] {cert, sign};
		} finally {
			jni.cryptDestroyKey(hKey);
			jni.cryptReleaseContext(hProv);
		}
	}

	/** 作業ファイルを消す */
	protected void reset(String[] files) {
		// Each path goes to Reset.DelFile in turn; the 64-bit override passes exactly five paths
		// positionally, so the array must keep five entries in send's order.
		for (String f : files) {
			Reset.DelFile(f);
		}
	}

	//=== 入力の確認 ===//
	protected String check() {
		// The first failure wins and is returned as the message: card, then mail, then at least
		// one child, then each child's name and kana in tab order; null means everything passed.
		if (basic == null) {
			return "マイナンバーカードを読み込んでください";
		}
		if (textMail.getText().trim().isEmpty()) {
			return "メールアドレスを入力してください";
		}
		if (tabpanel_Child.getTabCount() == 0) {
			return "子どもを追加してください";
		}
		for (int i = 1; i <= tabpanel_Child.getTabCount(); i++) {
			if (((JTextField) child("textC_Name_F", i)).getText().trim().isEmpty()
					|| ((JTextField) child("textC_Name_L", i)).getText().trim().isEmpty()) {
				return "子ども" + i + "の名前を入力してください";
			}
			String kana = ((JTextField) child("textC_Kana_F", i)).getText() + ((JTextField) child("textC_Kana_L", i)).getText();
			// Both kana fields joined must be non-empty and use only U+30A1 to U+30FC, full-width
			// katakana up to the long-vowel mark; hiragana, spaces or an empty kana fail.
			if (!kana.matches("^[\\u30A1-\\u30FC]+$")) {
				return "子ども" + i + "のフリガナはカタカナで入力してください";
			}
		}
		return null;
	}

	//=== 登録処理 ===//
	public boolean regist() {
		String err = check();
		if (err != null) {
			JOptionPane.showMessageDialog(frame, err);
			return false;
		}
		// Names and kana are joined with one space, and birth is year-month-day from the combo
		// items without zero padding: year Y, month 3, day 5 gives "Y-3-5".
		JSONObject mssg = new JSONObject();
		mssg.put("name", basic.getName()).put("birth", basic.getDateOfBirth()).put("gender", basic.getGender());
		mssg.put("address", basic.getAddress()).put("todohuken_cd", todohuken_cd).put("shichoson_cd", shichoson_cd);
		mssg.put("mail", textMail.getText().trim());
		JSONArray children = new JSONArray();
		for (int i = 1; i <= tabpanel_Child.getTabCount(); i++) {
			children.put(new JSONObject()
					.put("name", ((JTextField) child("textC_Name_F", i)).getText() + " " + ((JTextField) child("textC_Name_L", i)).getText())
					.put("kana", ((JTextField) child("textC_Kana_F", i)).getText() + " " + ((JTextField) child("textC_Kana_L", i)).getText())
					.put("birth", ((JComboBox<?>) child("textC_BirthY_", i)).getSelectedItem() + "-"
							+ ((JComboBox<?>) child("textC_BirthM_", i)).getSelectedItem() + "-"
							+ ((JComboBox<?>) child("textC_BirthD_", i)).getSelectedItem())
					.put("gender", ((JComboBox<?>) child("comboC_Seibetu_", i)).getSelectedItem()));
		}
		mssg.put("children", children);
		JSONObject ret = send(regUrl(), mssg);
		// send has already shown its own error dialog when it returns null.
		if (ret == null) {
			return false;
		}
		// Shown before the result check, so the portal's message appears on success and on refusal
		// alike.
		JOptionPane.showMessageDialog(frame, ret.optString("message"));
		if (!"00".equals(ret.optString("result"))) {
			return false;
		}
		// Mail goes out only when the answer carries AppURL, and mailAppUrl's result does not
		// change regist's return value.
		if (ret.has("AppURL")) {
			mailAppUrl(textMail.getText().trim(), ret.getString("AppURL"));
		}
		return true;
	}

	/**
	 * mssg をカードで署名し、証明書と署名をつけて url へ送り、ポータルの答えを返す。
	 * 途中で書いた署名・メッセージ・証明書・鍵・利用者のファイルは最後に消す。
	 */
	public JSONObject send(String url, JSONObject mssg) {
		// Five fixed work files in DATA_DIR; reset relies on this order.
		String[] files = {DATA_DIR + "sign.dat", DATA_DIR + "mssg.txt", DATA_DIR + "cert.cer", DATA_DIR + "pkey.dat", DATA_DIR + "user.txt"};
		try {
			// Creates the folder on first use; an existing folder is left as it is.
			new File(DATA_DIR).mkdirs();
			byte[] data = mssg.toString().getBytes(StandardCharsets.UTF_8);
			byte[][] cs = cardSign(data);
			// The signature, message and certificate are written first and read back into the
			// form, so what is posted is what was written to disk.
			Files.write(Paths.get(files[0]), cs[1]);
			Files.write(Paths.get(files[1]), data);
			Files.write(Paths.get(files[2]), cs[0]);
			// pkey.dat holds the certificate's public key in its standard encoding; it is written
			// but not posted, and is deleted with the rest.
			Files.write(Paths.get(files[3]), java.security.cert.CertificateFactory.getInstance("X.509")
					.generateCertificate(new java.io.ByteArrayInputStream(cs[0])).getPublicKey().getEncoded());
			Files.write(Paths.get(files[4]), mssg.optString("mail").getBytes(StandardCharsets.UTF_8));
			// LinkedHashMap keeps the fields in insertion order, so the body carries api_key,
			// mssg, sign, cert; the signature and certificate go as standard Base64.
			Map<String, String> form = new LinkedHashMap<String, String>();
			form.put("api_key", "YOUR_API_KEY");
			form.put("mssg", new String(Files.readAllBytes(Paths.get(files[1])), StandardCharsets.UTF_8));
			form.put("sign", Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(files[0]))));
			form.put("cert", Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(files[2]))));
			return post(url, form);
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(frame, "送信に失敗しました。" + e.getMessage());
			return null;
		} finally {
			// Runs after post returns or after a failure, so the work files are removed either
			// way.
			reset(files);
		}
	}

	/** GetLatestVer と同じ形（multipart/form-data）で送り、答えの { } を JSON で返す */
	public static JSONObject post(String url, Map<String, String> form) throws Exception {
		// Each value is written raw between boundary lines, so no value may contain the boundary
		// line itself.
		String bnd = "abcdefghijklmnopqrstuvwxyzabcdefghijklmn";
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + bnd);
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> e : form.entrySet()) {
			sb.append("--").append(bnd).append("\r\n");
			sb.append("Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n");
			sb.append(e.getValue()).append("\r\n");
		}
		// The closing delimiter "--boundary--" ends the body with no CRLF after it.
		sb.append("--").append(bnd).append("--");
		OutputStream op = con.getOutputStream();
		op.write(sb.toString().getBytes(StandardCharsets.UTF_8));
		op.close();
		// Below 400 the body comes from the input stream; for an error status it comes from the
		// error stream, so a portal's JSON error answer is still parsed.
		InputStream in = con.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST ? con.getInputStream() : con.getErrorStream();
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		in.transferTo(bo);
		in.close();
		con.disconnect();
		String strJson = bo.toString(StandardCharsets.UTF_8);
		// Keeps the text from the first "{" to the last "}", dropping anything around it; an
		// answer with no braces makes substring throw, and the caller gets that exception.
		return new JSONObject(strJson.substring(strJson.indexOf("{"), strJson.lastIndexOf("}") + 1));
	}

	/** アプリのURLのQRコードを作り、メールで送る */
	public static boolean mailAppUrl(String addr, String appurl) {
		// A 200 by 200 PNG of the URL is written to DATA_DIR and deleted in finally once SendMail
		// returns, so the mail must have read it by then.
		String qr = DATA_DIR + "qrcode.png";
		try {
			new File(DATA_DIR).mkdirs();
			MatrixToImageWriter.writeToPath(new QRCodeWriter().encode(appurl, BarcodeFormat.QR_CODE, 200, 200), "PNG", Paths.get(qr));
			// clsSendMail's boolean is returned as is; an exception it throws lands in the catch
			// below and shows the QR-code message.
			return SendMail.clsSendMail(addr, qr, appurl);
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "QRコードを作れませんでした。" + e.getMessage());
			return false;
		} finally {
			Reset.DelFile(qr);
		}
	}
}
