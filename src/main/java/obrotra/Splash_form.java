/*
 * Shows a small splash window scaled to the screen. It creates the app data folder if needed and
 * sets the Windows look and feel. It then scales the window, a white panel, two logos and a status
 * label from an 800×600 base and places them at fixed positions. Last, it queues the start of
 * BoshiTop, and the static contentPane lets MeClose dispose this window later.
 */
package obrotra;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.math.BigDecimal;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EmptyBorder;

/**
 * @Class Name  :Splash_form
 * @Description :スプラッシュ画面
 *
 *
 */

public class Splash_form extends JFrame {

	private static JFrame frame;
	private static JPanel contentPane;
	/**
	 * The absolute form of "." has the working directory as its parent, so image paths resolve
	 * against the folder the program was started from.
	 */
	static String path = new File(".").getAbsoluteFile().getParent() + "/";
	private static final String HTML_S = "<html>";
	private static final String HTML_E = "</html>";
	private static final String BR = "<br>";
	/**
	 * Set once in the constructor before the first SetMag call; every size and position below
	 * depends on it.
	 */
	double mag = 0;		//倍率

	MediaTracker tracker = new MediaTracker(this);
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Splash_form window = new Splash_form();
					window.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public Splash_form() {
 		//フォルダ作成
		File f = new File( "C:/ProgramData/BoshiApp");
		if( !f.exists() ){
			this.CreateDir();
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
    //解像度から自動で計算する　基準　800*600
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    	// Scales by the shorter screen side: 1920×1080 gives 1080/600 = 1.8, and a 768×1024
    	// portrait screen gives 768/800 = 0.96.
    	if ( dim.getHeight() < dim.getWidth()){
				mag = (dim.getHeight() / 600);
    	}else{

    		mag = (dim.getWidth() / 800);
    	}
    	System.out.println("ディスプレイサイズ：" + dim.getHeight() + " 倍率：" + mag );

    //フォント定義
		Font fontSof12 =new Font("メイリオ", Font.PLAIN, SetMag(18));

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With mag 1.8 the window is 504×198 pixels.
		setBounds(30, 30, SetMag(280), SetMag(110));
		contentPane = new JPanel();
		contentPane.setBackground(new Color(251, 236, 243));
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, every child must get explicit bounds through setBounds.
		contentPane.setLayout(null);

		JPanel panel = new JPanel();
		panel.setBounds(SetMag(15), SetMag(5), SetMag(240), SetMag(80));
    panel.setBackground(new Color(255, 255, 255));
		contentPane.add(panel);
		panel.setLayout(null);

    //システムロゴ
    //ロゴの大きさだけ変わる
    ImageIcon icon =new ImageIcon(path + "img/service_name3_.png");
    MediaTracker tracker = new MediaTracker(this);

    double ow = icon.getIconWidth();  // 幅
    double nw = SetMag(224);
    // Multiplying by nw/ow makes sw equal the target width up to truncation, and a height of -1
    // keeps the aspect ratio.
    int sw = (int)(icon.getIconWidth()  * (nw / ow)); // 幅に合わせて拡大・縮小
    Image setImg = icon.getImage().getScaledInstance(sw, -1, Image.SCALE_SMOOTH);
    tracker.addImage(setImg, 1);
    icon = new ImageIcon(setImg);

    try{

        // Blocks until the scaled image is ready, so the label receives a loaded image; an
        // interruption is only reported.
        tracker.waitForAll();

    }catch(InterruptedException e){

        System.out.println("ERROR");

    }

		JLabel Syslogo = new JLabel(icon);
		Syslogo.setBounds(SetMag(5), SetMag(10), SetMag(224), SetMag(23));
		Syslogo.setBackground(new Color(10, 10, 10));
		panel.add(Syslogo);

    JLabel lbl_reg = new JLabel("起動中...");
		lbl_reg.setBounds(SetMag(5), SetMag(45), SetMag(224), SetMag(18));
		lbl_reg.setForeground(new Color(140, 140, 140));
		lbl_reg.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_reg.setFont(fontSof12);
		panel.add(lbl_reg);

		//ロゴ
		//フッダー
		//ロゴの大きさだけ変わる
    ImageIcon icon2 =new ImageIcon(path + "img/topic_logo3_.png");
    // A fresh tracker, so the next wait covers only the second logo.
    tracker = new MediaTracker(this);

		ow = icon2.getIconWidth();  // 幅
		nw = SetMag(237);
		sw = (int)(icon2.getIconWidth()  * (nw / ow)); // 幅に合わせて拡大・縮小
		setImg = icon2.getImage().getScaledInstance(sw, -1, Image.SCALE_SMOOTH);
		tracker.addImage(setImg, 1);
		icon2 = new ImageIcon(setImg);

    	try{

    		tracker.waitForAll();

    	}catch(InterruptedException e){

    		System.out.println("ERROR");

    	}

		JLabel Toplogo = new JLabel(icon2);
		Toplogo.setBounds(SetMag(161), SetMag(270), SetMag(112), SetMag(50));
    Toplogo.setBackground(new Color(10, 10, 10));
		panel.add(Toplogo);

		initialize();

	}

	//画面初期化処理
	private void initialize(){
 		// The thread only posts a task to the event queue, so BoshiTop is built on the event
 		// thread after the current event, including main's setVisible, has finished.
 		new Thread(new Runnable() {
			public void run() {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						new BoshiTop();
						BoshiTop.main(null);
					}
				});
			}
		}).start();
	}

	//フォルダ作成処理
	private boolean CreateDir(){
		boolean ret = false;
		File newdir = new File("C:/ProgramData/BoshiApp");
		// The result of mkdir is not checked, and ret stays false in every case.
		newdir.mkdir();

		return ret;
	}

	//倍率を掛けて小数点以下を切り捨てる
	private int SetMag( int size ){
		 int ret = 0;
		 double val = size;
	  val = size * mag;
	  BigDecimal bd = new BigDecimal(  val  );
	  // ROUND_DOWN truncates: size 18 with mag 1.8 gives 32.4, which becomes 32.
	  ret = bd.setScale(0, BigDecimal.ROUND_DOWN ).intValue();

	  return ret;

	  }

	public static void MeClose(){
		// contentPane holds the panel of the most recently built Splash_form, so this closes that
		// window and needs a constructor to have run first.
		Window w = SwingUtilities.getWindowAncestor(contentPane);
	  	w.dispose();
	}
}
