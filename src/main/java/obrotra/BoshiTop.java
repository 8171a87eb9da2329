/*
 * Starts the desktop application and shows its top menu window. main runs on the event dispatch
 * thread: it fetches the latest published version through GetLatestVer, may block startup and open
 * the update page in the browser, warns if the JPKI client files are absent, checks the Java
 * version, and only then builds the frame and closes the splash screen. The constructor derives
 * one scale factor, mag, from the screen size and passes every font size, position and image width
 * through SetMag so the layout grows with the display. The two buttons hand control to the
 * registration or login form and dispose of this window.
 */
package obrotra;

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

public class BoshiTop extends JFrame{

	private JPanel contentPane;
	/**
	 * The absolute form of "." is the working directory followed by "."; taking its parent gives
	 * the working directory itself, to which image paths such as img/icon48.png are appended.
	 */
	static String path = new File(".").getAbsoluteFile().getParent() + "/";

	//-------------------------------------------------------------------------------------
	//メッセージ定義
	//-------------------------------------------------------------------------------------
	private static final String HTML_S = "<html>";			// HTMLタグ
    private static final String HTML_E = "</html>";			// HTMLタグ
	private static final String BR = "<br>";
	//-------------------------------------------------------------------------------------

	double mag = 0;
	/**
	 * These fields are used only by the footer image; the first logo uses same-named locals that
	 * shadow them.
	 */
	MediaTracker tracker = new MediaTracker(this);	// MediaTrackerの生成

	double		ow;     // 元の画像の幅
	double		nw;     // 新しい幅
	int			sw;     // 調整された幅
	Image		setImg;

	/**
	 * Filled by GetLatestVer.getVersion; main reads index 0 as a status text compared with "OK",
	 * index 3 as the update page URI and indexes 4 to 7 as the four parts of the published
	 * version.
	 */
	static String[] getver;	
	static String APP_VERSION = "1.0.2.0";	// アプリのバージョン

	public static void main(String[] args) {
				
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {

					// バージョンチェックを行いある場合はアプリ起動しない。
					boolean app_start = true;	// true:アプリの起動を行う false:アプリの起動をしない

					// If this look and feel can't be loaded, the failure is only printed and the
					// current look and feel stays, so the window still opens.
					try { UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel"); } catch (Exception e) { e.printStackTrace(); }

					//バージョンの取得
					if(GetData.test_flg==0){
						// test_flg 0 marks a test build; the notice does not stop startup.
						JOptionPane.showMessageDialog(null,"テストバージョンです");
					}
					
					getver = GetLatestVer.getVersion(APP_VERSION);
					// Both failure messages are informational only; execution continues into the
					// version comparison.
					if(getver[0]==null){
						//完全に取得に失敗
						JOptionPane.showMessageDialog(null,"バージョン情報の取得に失敗しました。ネットワークに接続されてない場合がございます。ネットワークをご確認ください");
					}else if(getver[0]!="OK"){
						JOptionPane.showMessageDialog(null,"バージョン情報の取得に失敗しました。" + getver[0]);
					}
					
					//バージョンチェック
					String[] appver =APP_VERSION.split("\\.");

					int pagelink = 0;
					
					if (Integer.parseInt(appver[0]) < Integer.parseInt(getver[4])){
						JOptionPane.showMessageDialog(null,"新しいバージョン" + getver[4] + "." + getver[5] + "." + getver[6] + "." + getver[7] + "が配信されています。アップデートしてください");
						app_start = false;//新しいバージョンがある場合にアプリのスタートを抑止
						pagelink = 1;//アップデートリンクへ飛ぶ
					}else if (Integer.parseInt(appver[0]) == Integer.parseInt(getver[4]) && Integer.parseInt(appver[1]) < Integer.parseInt(getver[5])){
						JOptionPane.showMessageDialog(null,"新しいバージョン" + getver[4] + "." + getver[5] + "." + getver[6] + "." + getver[7] + "が配信されています。アップデートしてください");
						app_start = false;//新しいバージョンがある場合にアプリのスタートを抑止
						pagelink = 1;//アップデートリンクへ飛ぶ
					}else if (Integer.parseInt(appver[0]) == Integer.parseInt(getver[4]) && Integer.parseInt(appver[1]) == Integer.parseInt(getver[5]) && Integer.parseInt(appver[2]) < Integer.parseInt(getver[6])){
						// Choosing No or closing the dialog lets startup continue.
						int nReturn =	JOptionPane.showConfirmDialog(null , "新しいバージョン" + getver[4] + "." + getver[5] + "." + getver[6] + "." + getver[7] + "が配信されています。アップデートしますか？","アップデート確認",JOptionPane.YES_NO_OPTION);
							
						// 「はい」が選択された場合
							if (nReturn == JOptionPane.YES_OPTION )
							{
								app_start = false;//新しいバージョンがある場合にアプリのスタートを抑止
								pagelink = 1;//アップデートリンクへ飛ぶ
							}
					}

					// Opens getver[3] in the default browser; a malformed URI or a browser failure
					// is only printed, and startup stays blocked either way.
					if(pagelink==1){
						//ページを開く
						Desktop desktop = Desktop.getDesktop();
						String uriString = getver[3];
						try {
						  URI uri = new URI(uriString);
						  desktop.browse(uri);
						} catch (URISyntaxException e){
							e.printStackTrace();
						} catch (IOException e) {
							//ブラウザを起動できない
							e.printStackTrace();
						}						
						
					}

					// 利用者クライアントソフトの存在を確認する
					// パス「C:/Program Files/JPKI」の存在チェックを行う
					File file1 = new File("C:/Program Files/JPKI");
					// ファイル名の存在チェックを行う
					File file2 = new File("C:/Program Files/JPKI/JPKICryptAuthJNI.jar");
					File file3 = new File("C:/Program Files/JPKI/JPKICryptSignJNI.jar");
					File file4 = new File("C:/Program Files/JPKI/JPKIUserCertService.jar");
					
					// The warning appears when the folder or any of the three jar files is
					// missing, and startup continues in every case.
					if(file1.exists() == false || file2.exists() == false || file3.exists() == false || file4.exists() == false ) {
						JOptionPane.showMessageDialog(null,"利用者クライアントソフトが正しくインストールされていません");
					}
					if(javaCheck() == true){
					
					}else{
						app_start = false;//javaのバージョンが対応外の場合にアプリのスタートを抑止
						JOptionPane.showMessageDialog(null,"お使いのjava7より前のバージョンにはご対応しておりません。お手数ですがjavaのバージョンを最新に更新してください");
					}
					if(app_start){
						
						// The frame is made visible before its icon and title are set, and the
						// splash screen is closed last.
						BoshiTop frame = new BoshiTop();	// Frameを取得
						frame.setVisible(true);
						ImageIcon icon = new ImageIcon(path + "img/icon48.png");
						frame.setIconImage(icon.getImage());
						frame.setTitle("母子健康情報サービス");
						// スプラッシュ画面を終了させる
						Splash_form.MeClose();
					}
					
				} catch (Exception e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(null,"起動に失敗しました:" + e.getMessage());
				}
			}
		});
	}
	
	/**
	 * Takes at most the first three characters of java.version, such as "1.8" from "1.8.0" or
	 * "21" from "21", and parses them only to test their format. A string that doesn't parse
	 * throws NumberFormatException, which propagates to main's outer catch: the failure is shown
	 * and no window opens. Otherwise the method returns true.
	 */
	static public boolean javaCheck(){
		
		boolean ret = false;
		String version = System.getProperty("java.version");
		String str_ver = version.substring(0, Math.min(3, version.length()));
		// 数値として解析できないバージョン文字列の場合は例外となる
		Double.parseDouble(str_ver);
		ret = true;
		return ret;
	}
	
	/**
	 * Create the frame.
	 */
	public BoshiTop() {
		final Font font;		// ラベルフォント
		final Font font2;		// ラベルフォント
		final Font font3;		// ラベルフォント

        // BoshiAppフォルダの作成
        File file = new File("C:/ProgramData/BoshiApp");
        // Only a missing folder triggers CreateDir, and mkdir there creates just the final folder
        // level.
        if(!file.exists()) {
            // ディレクトリ作成
        	CreateDir();
        }

		try {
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
		
		//------------------------------------------------------------------------------------------------------------
		// 解像度に従って倍率計算
		//------------------------------------------------------------------------------------------------------------
		// デフォルトのツールキットを使用して画面サイズを取得します
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// The scale follows the shorter screen side: landscape divides the height by 600, portrait
		// the width by 800. Example: a 1920 by 1080 screen gives 1080 / 600 = 1.8, so the frame
		// width SetMag(620) becomes 1116.
		if(dim.getHeight() < dim.getWidth()){
			mag = dim.getHeight() / 600;
		}else{
			mag = dim.getWidth() / 800;
		}
		System.out.println("ディスプレイサイズ：" + dim.getHeight() + " 倍率：" + mag);
		//------------------------------------------------------------------------------------------------------------

		font = new Font("メイリオ", Font.BOLD, SetMag(12));
		font2 = new Font("メイリオ", Font.PLAIN, SetMag(18));
		font3 = new Font("メイリオ", Font.PLAIN, SetMag(9));

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(30, 30, SetMag(620), SetMag(500));
		contentPane = new JPanel();
		contentPane.setBackground(new Color(251, 236, 243));
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout every child needs explicit bounds, all passed through SetMag so they
		// stay proportional to the screen.
		contentPane.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBounds(SetMag(20), SetMag(15), SetMag(560), SetMag(420));
		panel.setBackground(new Color(255, 255, 255));
		contentPane.add(panel);
		panel.setLayout(null);
		
		ImageIcon icon = new ImageIcon( path + "img/service_name3_.png" );
		
		MediaTracker tracker = new MediaTracker(this);
		double ow = icon.getIconWidth();
		double nw = SetMag(448);
		// Since nw / ow rescales the original width, sw comes to nw, truncated; the height of -1
		// given to getScaledInstance keeps the aspect ratio.
		int sw = (int)(icon.getIconWidth() * (nw / ow));
		Image setImg = icon.getImage().getScaledInstance(sw, -1, Image.SCALE_SMOOTH);
        tracker.addImage(setImg, 1);
        icon = new ImageIcon(setImg);
        
        try {
            // Blocks until the scaled image is fully produced, so the ImageIcon reports its real
            // size when the label is laid out; an interrupt is only printed.
            tracker.waitForAll();
        } catch(InterruptedException e) {
        	System.out.println("ERROR");
        }
		
		JLabel Syslogo = new JLabel(icon);
		Syslogo.setBounds(SetMag(48), SetMag(10), SetMag(448), SetMag(45));
		Syslogo.setBackground(new Color(10, 10, 10));
		panel.add(Syslogo);
		
		JLabel lbl_reg = new JLabel("初めてご利用になる方は　こちら");
		lbl_reg.setBounds(SetMag(28), SetMag(89), SetMag(224), SetMag(18));
		lbl_reg.setForeground(new Color(140, 140, 140));
		lbl_reg.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_reg.setFont(font);
		panel.add(lbl_reg);
		
		JLabel lbl_reg2 = new JLabel("↓");
		lbl_reg2.setBounds(SetMag(28), SetMag(119), SetMag(224), SetMag(30));
		lbl_reg2.setForeground(new Color(140, 140, 140));
		lbl_reg2.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_reg2.setFont(font2);
		panel.add(lbl_reg2);
		
		JLabel lbl_log = new JLabel("すでに登録済み方は　こちら");
		lbl_log.setBounds(SetMag(308), SetMag(89), SetMag(224), SetMag(18));
		lbl_log.setForeground(new Color(140, 140, 140));
		lbl_log.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_log.setFont(font);
		panel.add(lbl_log);
		
		JLabel lbl_log2 = new JLabel("↓");
		lbl_log2.setBounds(SetMag(308), SetMag(119), SetMag(224), SetMag(30));
		lbl_log2.setForeground(new Color(140, 140, 140));
		lbl_log2.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_log2.setFont(font2);
		panel.add(lbl_log2);
		
		JButton btn_reg = new JButton("利用者登録");
		btn_reg.setBounds(SetMag(28), SetMag(160), SetMag(224), SetMag(45));
		btn_reg.setFont(font);
		btn_reg.setBackground(new Color(251, 236, 243));
		btn_reg.setForeground(new Color(255, 124, 128));
		btn_reg.setBorder(new LineBorder(new Color(255, 124, 128), 2, true));
		// Opens the registration form first, then disposes the window that holds contentPane,
		// which is this frame.
		btn_reg.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				Regist_form window = new Regist_form();
				window.open();

				// 該当フォームを見つけてcloseします。
		        Window w = SwingUtilities.getWindowAncestor(contentPane);
				w.dispose();
			}
		});
		panel.add(btn_reg);
		
		JButton btn_log = new JButton("ログイン");
		btn_log.setBounds(SetMag(308), SetMag(160), SetMag(224), SetMag(45));
		btn_log.setFont(font);
		btn_log.setBackground(new Color(251, 236, 243));
		btn_log.setForeground(new Color(255, 124, 128));
		btn_log.setBorder(new LineBorder(new Color(255, 124, 128), 2, true));
		// Same hand-off as the registration button, but to the login form.
		btn_log.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				Login_form window = new Login_form();
				window.open();

				// 該当フォームを見つけてcloseします。
		        Window w = SwingUtilities.getWindowAncestor(contentPane);
				w.dispose();
			}
		});
		panel.add(btn_log);
		
        // The html wrapper lets JLabel honour the BR tag, so both notes fit in one label on two
        // lines.
        String s = HTML_S +
        		"＊　それぞれマイナンバーカード、カードリーダが必要になります。" + BR +
				"＊　ログインに不具合が生じた場合は、ExampleCorpまでお問合せください。" + HTML_E;
		JLabel lblToiawase = new JLabel(s);
		lblToiawase.setBounds(SetMag(108), SetMag(235), SetMag(448), SetMag(37));
		lblToiawase.setForeground(new Color(140, 140, 140));
		lblToiawase.setFont(font);
		panel.add(lblToiawase);
		
		JLabel lblToiawase2 = new JLabel("【コールセンター】　000-000-0000　");
		lblToiawase2.setBounds(SetMag(108), SetMag(272), SetMag(348), SetMag(18));
		lblToiawase2.setForeground(new Color(140, 140, 140));
		lblToiawase2.setFont(font);
		panel.add(lblToiawase2);
		
		JLabel lblToiawase3 = new JLabel("受付時間　平日9:00 − 17:00（年末年始を除く）");
		lblToiawase3.setBounds(SetMag(108), SetMag(290), SetMag(348), SetMag(18));
		lblToiawase3.setForeground(new Color(140, 140, 140));
		lblToiawase3.setFont(font);
		panel.add(lblToiawase3);
		
		ImageIcon icon_foot = new ImageIcon( path + "img/topic_logo3_.png" );
		
		// Scales the footer logo the same way as the first logo, this time reusing the fields, to
		// a width of SetMag(237).
		tracker = new MediaTracker(this);
		ow = icon_foot.getIconWidth();
		nw = SetMag(237);
		sw = (int)(icon_foot.getIconWidth() * (nw / ow));
		setImg = icon_foot.getImage().getScaledInstance(sw, -1, Image.SCALE_SMOOTH);
        tracker.addImage(setImg, 1);
        icon_foot = new ImageIcon(setImg);
        
        try {
            tracker.waitForAll();
        } catch(InterruptedException e) {
        	System.out.println("ERROR");
        }
        
		JLabel Toplogo = new JLabel(icon_foot);
		Toplogo.setBounds(SetMag(161), SetMag(310), SetMag(237), SetMag(100));
		Toplogo.setBackground(new Color(10, 10, 10));
		panel.add(Toplogo);
		
		// Shows the same APP_VERSION string that main compares with the published version.
		JLabel lbl_version = new JLabel("Ver：" + APP_VERSION);
		lbl_version.setBounds(SetMag(340), SetMag(383), SetMag(348), SetMag(18));
		lbl_version.setForeground(new Color(255, 124, 128));
		lbl_version.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_version.setFont(font3);
		panel.add(lbl_version);
	}
	
    /**
     * ディレクトリ作成を行う。
     * 
     * @param なし
     * @return 常に false
     */
	private boolean CreateDir(){
		boolean ret = false;

        // ディレクトリ作成
        File newdir = new File("C:/ProgramData/BoshiApp");
        newdir.mkdir(); 
        
		return ret;
	}

    /**
     * 数値 * 倍率を行う。
     * 
     * @param 対象数値
     * @return 倍率後の数値（小数点以下切り捨て）
     */
	private int SetMag(int size){
		int ret = 0;
        double val = size;
        // The product is truncated toward zero by ROUND_DOWN; with mag 1.8, size 9 gives 16.2,
        // which becomes 16.
        val = size * mag;	// 倍率計算
        BigDecimal bd = new BigDecimal(val);

        ret = bd.setScale(0,BigDecimal.ROUND_DOWN).intValue();
		
		return ret;
	}
	
}
