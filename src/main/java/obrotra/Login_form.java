/*
 * Login window of the 32-bit app. The login button signs a login message with the My Number card
 * through the registration window's card part and posts it with the certificate to
 * GetData.getLoginUrl(); on success the portal's kick page opens in the browser with the kick id
 * the portal returned, and a refusal shows the portal's message. The smartphone button reads the
 * ID and password for that kick id from GetData.getOneCodeUrl() and mails the app URL's QR code.
 * Login_form64 swaps the card part and the login URL.
 */
package obrotra;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.json.JSONObject;

public class Login_form {

	/** カードの読込・署名・送信は登録画面のものを使う */
	protected Regist_form card = new Regist_form();
	protected JFrame frame;
	protected JTextField textMail;
	/** ログインでポータルから受け取ったキックID */
	protected String kick_id;

	public void open() {
		Font font = new Font("メイリオ", Font.BOLD, Regist_form.SetMag(12));
		frame = new JFrame("母子健康情報サービス　ログイン");
		frame.setIconImage(new ImageIcon(Regist_form.path + "img/icon48.png").getImage());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setBounds(30, 30, Regist_form.SetMag(560), Regist_form.SetMag(320));
		JPanel contentPane = new JPanel();
		contentPane.setBackground(new Color(251, 236, 243));
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		card.label("マイナンバーカードをカードリーダに置いてください", font, contentPane, 20);
		JButton btn_log = card.button("ログイン", font);
		btn_log.setBounds(Regist_form.SetMag(20), Regist_form.SetMag(55), Regist_form.SetMag(224), Regist_form.SetMag(45));
		btn_log.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				login();
			}
		});
		contentPane.add(btn_log);
		JLabel lbl_mail = card.label("スマートフォンでお使いになる方：メールアドレス", font, contentPane, 130);
		lbl_mail.setSize(Regist_form.SetMag(500), Regist_form.SetMag(25));
		textMail = new JTextField();
		textMail.setFont(font);
		textMail.setBounds(Regist_form.SetMag(20), Regist_form.SetMag(160), Regist_form.SetMag(300), Regist_form.SetMag(25));
		contentPane.add(textMail);
		JButton btn_sp = card.button("メール送信", font);
		btn_sp.setBounds(Regist_form.SetMag(330), Regist_form.SetMag(155), Regist_form.SetMag(160), Regist_form.SetMag(35));
		btn_sp.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				smartphone();
			}
		});
		contentPane.add(btn_sp);
		frame.setVisible(true);
	}

	protected String loginUrl() {
		return GetData.getLoginUrl();
	}

	//=== ログイン処理 ===//
	public boolean login() {
		JSONObject ret = card.send(loginUrl(), new JSONObject().put("login", String.valueOf(System.currentTimeMillis())));
		if (ret == null) {
			return false;
		}
		if (!"00".equals(ret.optString("result"))) {
			JOptionPane.showMessageDialog(frame, ret.optString("message"));
			return false;
		}
		kick_id = ret.getString("kick_id");
		String uriString = GetData.KickPageUrl() + "?kick_id=" + URLEncoder.encode(kick_id, StandardCharsets.UTF_8);
		try {
			Desktop.getDesktop().browse(new URI(uriString));
		} catch (Exception e) {
			//ブラウザを起動できない
			e.printStackTrace();
			JOptionPane.showMessageDialog(frame, "ブラウザで次のページを開いてください。\n" + uriString);
		}
		return true;
	}

	//=== スマートフォン用のID・パスワードを読み、アプリのURLをメールで送る ===//
	public boolean smartphone() {
		if (kick_id == null) {
			JOptionPane.showMessageDialog(frame, "先にログインしてください");
			return false;
		}
		try {
			Map<String, String> form = new LinkedHashMap<String, String>();
			form.put("api_key", "YOUR_API_KEY");
			form.put("kick_id", kick_id);
			JSONObject ret = Regist_form.post(GetData.getOneCodeUrl(), form);
			if (!"00".equals(ret.optString("result"))) {
				JOptionPane.showMessageDialog(frame, ret.optString("message"));
				return false;
			}
			JOptionPane.showMessageDialog(frame, "ID：" + ret.getString("id") + "\nパスワード：" + ret.getString("pw"));
			return Regist_form.mailAppUrl(textMail.getText().trim(), ret.getString("AppURL"));
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(frame, "ID・パスワードを読めませんでした。" + e.getMessage());
			return false;
		}
	}
}
