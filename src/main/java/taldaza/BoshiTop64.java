/*
 * Builds the start window of a Swing desktop app. main checks the JPKI client folder and the Java
 * version on the event thread, then constructs the frame. The constructor first compares this
 * build's version with the list from GetLatestVer and may send the user to the update page and
 * exit. It then ensures the data folder exists and lays out logos, labels and two buttons at
 * absolute positions scaled by mag. SetMag depends on mag, so mag must be set from the screen
 * width before any SetMag call, and each button opens its next window and then disposes this
 * frame.
 */
package taldaza;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import obrotra.GetLatestVer;

public class BoshiTop64 extends JFrame {

	private JPanel contentPane;
	/**
	 * Working directory plus a slash: the parent of the absolute form of "." is the directory the
	 * JVM started in, so every image path below is resolved against it.
	 */
	static String path = new File(".").getAbsoluteFile().getParent() + "/";
	private static final String HTML_S = "<html>";
	private static final String HTML_E = "</html>";
	private static final String BR = "<br>";
	/**
	 * Scale factor set in the constructor as screen width / 800; it stays 0 until then, and SetMag
	 * would return 0 for every size if called earlier.
	 */
	double mag = 0;

	/**
	 * Scratch fields reused by the footer logo scaling in the constructor; the header logo uses
	 * local variables of the same names instead.
	 */
	MediaTracker tracker = new MediaTracker(this);
	double ow;	// 元画像の幅
	double nw;	// ノーマル画面解像度での幅
	int sw;		// 解像度に応じた幅
	Image setImg;	//サイズが調整されたイメージ

	static String[] getver;
	/**
	 * Four dot-separated numeric parts; the constructor parses each with Integer.parseInt and
	 * compares them with entries 4 to 7 of getver.
	 */
	static String APP_VERSION = "1.0.1.0";	//アプリのバージョン


	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Runs all startup checks and frame creation on the Swing event thread; any exception is
		// printed and no frame appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					boolean app_start = true;

					//JPKIのクライアントソフトがインストールされているか確認する
					File file1 = new File("C:/Program Files/JPKI");
					File file2 = new File("C:/Program Files/JPKI/JPKICryptAuthJNI.jar");
					File file3 = new File("C:/Program Files/JPKI/JPKICryptSignJNI.jar");
					File file4 = new File("C:/Program Files/JPKI/JPKIUserCertService.jar");
					// The warning shows when the folder or any of the three jars is missing, and
					// in either case startup continues.
					if (!file1.exists() || !file2.exists() || !file3.exists() || !file4.exists()) {
						JOptionPane.showMessageDialog(null, "利用者クライアントソフトが正しくインストールされていません");
					}

					//javaのバージョンが古い場合はダイアログを出して起動しない
					if (javaCheck() == false) {
						// Only a failed Java check stops startup; the frame is then never built.
						app_start = false;
						JOptionPane.showMessageDialog(null,"お使いのjava7より前のバージョンにはご対応しておりません。お手数ですがjavaのバージョンを最新に更新してください");
					}

					if(app_start == true){
						BoshiTop64 frame = new BoshiTop64();
						frame.setVisible(true);
						//アプリアイコン
						ImageIcon icon = new ImageIcon(path+"img/icon48.png");
						frame.setIconImage(icon.getImage());
						//タイトル
						frame.setTitle("母子健康情報サービス");
					}



				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}


    /*
     * javaのバージョンチェック
     * 1.8未満のバージョンは起動しないように調整
     * */
    public static boolean javaCheck(){
        boolean ret = false;
        String version = System.getProperty("java.version");
        // Takes at most the first three characters and parses them as a double: "1.8.0_202" gives
        // 1.8 (accepted), "1.7.0_80" gives 1.7 (rejected), and "11.0.2" gives "11." = 11.0
        // (accepted).
        String str_ver = version.substring(0, Math.min(3, version.length()));
        double dbl_ver = Double.parseDouble(str_ver);
        if (dbl_ver >= 1.8){
        	ret = true;
        }
        return ret;
    }


	/**
	 * Create the frame.
	 */
	public BoshiTop64() {
		try {
		    // Each look-and-feel failure is only printed, so the frame keeps the look and feel
		    // already in use.
		    UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
		}

		// Marks that no confirm dialog was shown; JOptionPane returns 0 for YES and 1 for NO, and
		// any other value skips both branches below.
		int option=999;

		//バージョン一覧取得（配列）
		getver = GetLatestVer.getVersion(APP_VERSION);
		// getver must hold at least eight entries: index 1 is printed here and indexes 4 to 7 are
		// compared below with the four parts of APP_VERSION.
		System.out.println("返り値："+getver[1]);
		System.out.println("返り値カウント："+getver.length);

		//アプリのバージョン取得
		String[] appver = APP_VERSION.split("\\.");
		System.out.println("アプリカウント："+APP_VERSION);

		if(Integer.parseInt(appver[0]) != Integer.parseInt(getver[4])){
			//最新バージョンの1桁目と現バージョンの1桁目が違う場合のみここが通る
			JOptionPane.showMessageDialog( null,"新しいバージョンが配信されています。アップデートが必要です。","更新確認",JOptionPane.WARNING_MESSAGE);
			UpdAccess();
		}else if(Integer.parseInt(appver[1]) != Integer.parseInt(getver[5])){
			//最新バージョンの2桁目と現バージョンの2桁目が違う場合のみここが通る
			JOptionPane.showMessageDialog( null,"新しいバージョンが配信されています。アップデートが必要です。","更新確認",JOptionPane.WARNING_MESSAGE);
			UpdAccess();
		}else if(Integer.parseInt(appver[2]) != Integer.parseInt(getver[6])){
			//最新バージョンの3桁目と現バージョンの3桁目が違う場合のみここが通る
			option = JOptionPane.showConfirmDialog(this,"新しいバージョンが配信されています。今すぐアップデートしますか？","更新確認",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
		}else if(Integer.parseInt(appver[3]) != Integer.parseInt(getver[7])){
			//最新バージョンの4桁目と現バージョンの4桁目が違う場合のみここが通る
			option = JOptionPane.showConfirmDialog(this,"新しいバージョンが配信されています。今すぐアップデートしますか？","更新確認",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
		}

		System.out.println(String.valueOf(option));
	    // YES runs the same update path as the mandatory case and ends the process; NO and the 999
	    // marker let construction continue.
	    if (option == JOptionPane.YES_OPTION){
	    	//ボタン１（YES）を押したときの処理ここから
	        UpdAccess();
	        //ボタン１を押したときの処理ここまで
	    }else if(option == JOptionPane.NO_OPTION){
	        System.out.println("任意アップデート処理なし");
	    }

	    String folderPath = "C:/ProgramData/BoshiApp";
	    File file = new File(folderPath);
	    // The folder is created only when absent, and CreateDir's result is ignored.
	    if(!file.exists()){
	    	CreateDir();
	    }

	    //画面サイズ設定の調整
	    Dimension  d = Toolkit.getDefaultToolkit().getScreenSize();
	    // 800 pixels of screen width is scale 1.0; a 1920-wide screen gives mag 2.4.
	    mag = d.getWidth() / 800;
		System.out.println("ディスプレイサイズ：" + d.getHeight() + " 倍率：" + mag);

		//フォント
		Font font = new Font("メイリオ", Font.BOLD, SetMag(12));
		Font font2 = new Font("メイリオ", Font.PLAIN, SetMag(18));
		Font font3 = new Font("メイリオ", Font.BOLD, SetMag(12));

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(30, 30, SetMag(620), SetMag(500));
		contentPane = new JPanel();
		//背景色の変更
		contentPane.setBackground(new Color(251,236,243));
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout every component is placed by setBounds with SetMag-scaled values, so
		// all positions and sizes follow mag.
		contentPane.setLayout(null);

		JPanel panel = new JPanel();
		panel.setBounds(SetMag(20), SetMag(15), SetMag(560), SetMag(420));	//パネルの位置変更
		panel.setBackground(new Color(255, 255, 255));
		contentPane.add(panel);
		panel.setLayout(null);


		ImageIcon icon = new ImageIcon(path + "img/service_name3_.png");

		//イメージの画面解像度に対する幅調整のための記述
		MediaTracker tracker = new MediaTracker(this);
		double ow = icon.getIconWidth();	// 元画像の幅
		double nw = SetMag(448);	// ノーマル画面解像度での幅
		// ow cancels out, so sw is in effect nw truncated to int; the height argument -1 keeps the
		// aspect ratio.
		int sw = (int)(icon.getIconWidth() * (nw/ ow));	// 解像度に応じた幅
		Image setImg = icon.getImage().getScaledInstance(sw, -1, Image.SCALE_SMOOTH); // サイズ調整

		tracker.addImage(setImg, 1);
		// 新生イメージで ImageIcon を生成する
		icon = new ImageIcon(setImg);
		// trackerのロードを待つ
		try {
			tracker.waitForAll();
		} catch (InterruptedException e) {
		System.out.println("ERROR");
		}

		JLabel Syslogo = new JLabel(icon);
		Syslogo.setBounds(SetMag(48), SetMag(10), SetMag(448), SetMag(45));
		Syslogo.setBackground(new Color(10, 10,10));
		panel.add(Syslogo);


		JLabel lbl_reg = new JLabel("初めてご利用になる方は　こちら");
		lbl_reg.setBounds(SetMag(28), SetMag(89), SetMag(224), SetMag(18));
		lbl_reg.setForeground(new Color(140,140,140));
		lbl_reg.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_reg.setFont(font);
		panel.add(lbl_reg);

		JLabel lbl_reg2 = new JLabel("↓");
		lbl_reg2.setBounds(SetMag(28), SetMag(119), SetMag(224), SetMag(30));
		lbl_reg2.setForeground(new Color(140,140,140));
		lbl_reg2.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_reg2.setFont(font2);
		panel.add(lbl_reg2);

		JLabel lbl_log = new JLabel("すでに登録済み方は　こちら");
		lbl_log.setBounds(SetMag(308), SetMag(89), SetMag(224), SetMag(18));
		lbl_log.setForeground(new Color(140,140,140));
		lbl_log.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_log.setFont(font);
		panel.add(lbl_log);

		JLabel lbl_log2 = new JLabel("↓");
		lbl_log2.setBounds(SetMag(308), SetMag(119), SetMag(224), SetMag(30));
		lbl_log2.setForeground(new Color(140,140,140));
		lbl_log2.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_log2.setFont(font2);
		panel.add(lbl_log2);

		JButton btn_reg = new JButton("利用者登録");
		btn_reg.setBounds(SetMag(28), SetMag(160), SetMag(224), SetMag(45));
		btn_reg.setFont(font);
		btn_reg.setBackground(new Color(251,236,243));
		btn_reg.setForeground(new Color(255,124,128));
		//ボタン枠ピンク
		btn_reg.setBorder(new LineBorder((new Color(255,124,128)), 2, true));
		btn_reg.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Opens the registration window first, then disposes the window that holds
				// contentPane, which is this frame.
				Regist_form64 window = new Regist_form64();
				window.open();
				Window w = SwingUtilities.getWindowAncestor(contentPane);
		        w.dispose();
			}
		});
		panel.add(btn_reg);


		JButton btn_log = new JButton("ログイン");
		btn_log.setBounds(SetMag(308), SetMag(160), SetMag(224), SetMag(45));
		btn_log.setFont(font);
		btn_log.setBackground(new Color(251,236,243));
		btn_log.setForeground(new Color(255,124,128));
		//ボタン枠ピンク
		btn_log.setBorder(new LineBorder((new Color(255,124,128)), 2, true));
		btn_log.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same order as the registration button: open the login window, then dispose this
				// frame.
				Login_form64 window = new Login_form64();
				window.open();
				Window w = SwingUtilities.getWindowAncestor(contentPane);
		        w.dispose();
			}
		});
		panel.add(btn_log);

		//メッセージボックスをラベルで作成
		String s = HTML_S
					+ "＊　それぞれマイナンバーカード、カードリーダが必要になります。"
					+ BR
					+ "＊　ログインに不具合が生じた場合は、サポート窓口までお問合せください。"
					+ HTML_E;

		// The html wrapper makes the label render BR as a line break, giving two lines in one
		// label.
		JLabel lblToiawase = new JLabel(s);
		lblToiawase.setBounds(SetMag(108), SetMag(235), SetMag(448), SetMag(37));
		lblToiawase.setForeground(new Color(140,140,140));
		lblToiawase.setFont(font3);
		panel.add(lblToiawase);

		JLabel lblToiawase2 = new JLabel("【コールセンター】　000-000-0000　");
		lblToiawase2.setBounds(SetMag(108), SetMag(272), SetMag(348), SetMag(18));
		lblToiawase2.setForeground(new Color(140,140,140));
		lblToiawase2.setFont(font3);
		panel.add(lblToiawase2);

		JLabel lblToiawase3 = new JLabel("受付時間　平日9:00 − 17:00（年末年始を除く）");
		lblToiawase3.setBounds(SetMag(108), SetMag(290), SetMag(348), SetMag(18));
		lblToiawase3.setForeground(new Color(140,140,140));
		lblToiawase3.setFont(font3);
		panel.add(lblToiawase3);

		ImageIcon icon_foot = new ImageIcon(path + "img/topic_logo3_.png");	//フッターロゴを読み込む

		//イメージの画面解像度に対する幅調整のための記述
		tracker = new MediaTracker(this);
		// Same scaling steps as the header logo, here writing into the instance fields, with a
		// target width of SetMag(237).
		ow = icon_foot.getIconWidth();	// 元画像の幅
		nw = SetMag(237);	// ノーマル画面解像度での幅
		sw = (int)(icon_foot.getIconWidth() * (nw/ ow));	// 解像度に応じた幅
		setImg = icon_foot.getImage().getScaledInstance(sw, -1, Image.SCALE_SMOOTH); // サイズ調整
		tracker.addImage(setImg, 1);
		// 新生イメージで ImageIcon を生成する
		icon_foot = new ImageIcon(setImg);
		// trackerのロードを待つ
		try {
			tracker.waitForAll();
		} catch (InterruptedException e) {
		System.out.println("ERROR");
		}

		JLabel Toplogo = new JLabel(icon_foot);
		Toplogo.setBounds(SetMag(161), SetMag(310), SetMag(237), SetMag(100));
		Toplogo.setBackground(new Color(10, 10,10));
		panel.add(Toplogo);
	}


	/*
	 * アプリに必要なフォルダの作成 戻り値は今のところ展開しない
	 */
	private boolean CreateDir(){
		// Returns false whatever mkdir does.
		boolean ret = false;
		//変数宣言
		File newdir;

		//C:直下に必要なフォルダを作成する
		newdir = new File("C:/ProgramData/BoshiApp");	//フォルダの新規作成
		// mkdir creates only the last folder level, so it relies on C:/ProgramData already
		// existing; its boolean result is not checked.
		newdir.mkdir();

		return ret;
	}

	//ディスプレイの解像度に応じて倍率変化
	private int SetMag(int size){
		int ret = 0;
		double val = size;
		val = size * mag;
		BigDecimal bd = new BigDecimal(val);
		// Truncates toward zero instead of rounding: 12 at mag 2.4 gives 28.8, returned as 28.
		ret = bd.setScale(0, BigDecimal.ROUND_DOWN).intValue();
		return ret;
	}


	//アップデートページへアクセスするためのメソッド
	private void UpdAccess(){
		//任意アップデート時処理ここから
		System.out.println("任意アップデート処理");
        // Opens the update page in the default browser; URI or browse failures are only printed,
        // and the process exits either way.
        Desktop desktop = Desktop.getDesktop();
        //デフォルトのブラウザで指定したURIを開く
        String uriString = "http://www.updates.example/boshi/howto.html";
        try {
            URI uri = new URI(uriString);
            desktop.browse(uri);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //任意アップデート時処理ここまで

        System.exit(0);	//プログラムを終了（強制終了）する
	}



}
