/*
 * Sends a QR-code image and an app URL to a user-entered address as an HTML email with the image
 * attached. clsSendMail first checks the address with a regex, then builds an authenticated SMTP
 * session and a two-part MIME message (HTML text, then the file). It sends the message and reports
 * the outcome in Swing dialogs. The method returns true only when sending completes; a rejected
 * address or any mail exception gives false.
 */
package obrotra;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;
import javax.swing.JOptionPane;

//====================================================================
// クラス名		： SendMail
// 機能		： メール送信
//=====================================================================

public class SendMail {

	//===================================================================
	// closure	：QRコード画像のメール送信
	// 引数		：addr　　　：送信先アドレス
	//			　imguri　　：送信画像(ｸﾞﾛｰﾊﾞﾙ)
	// 			　appurl　　：アプリURL(ｸﾞﾛｰﾊﾞﾙ)
	// 戻り値		：true or false
	//===================================================================
	public static boolean clsSendMail(String addr,String imguri,String appurl)
	{
		boolean ret = false;

		// メールアドレスの正規表現チェック
		String strCheck  = "^[a-zA-Z0-9!#$%&'_`/=~\\*\\+\\-\\?\\^\\{\\|\\}]+(\\.[a-zA-Z0-9!#$%&'_`/=~\\*\\+\\-\\?\\^\\{\\|\\}]+)*+(.*)@[a-zA-Z0-9][a-zA-Z0-9\\-]*(\\.[a-zA-Z0-9\\-]+)+$";
		// A rejected address shows a dialog and returns false before any session is built. A null
		// addr throws NullPointerException here, and nothing in this method catches it.
		if(!addr.matches(strCheck)) {
			JOptionPane.showMessageDialog(null, "入力されたメールアドレスに誤りがあります:");
			return ret;
		}

		// QRｺｰﾄﾞ送信処理
		Properties objPrp = new Properties();
		objPrp.put( "mail.smtp.port", "587" );
		objPrp.put( "mail.smtp.auth", "true" );
		objPrp.put( "mail.smtp.host", "mail.sample-org.example" );
		objPrp.put( "mail.host", "mail.sample-org.example" );
		// Session.getDefaultInstance returns one JVM-wide session, so the properties from the
		// first call in the process are the ones later calls get.
		Session session = Session.getDefaultInstance(objPrp, null);

		MimeMessage objMsg = new MimeMessage( session );

		try {
			// The two-argument InternetAddress constructor encodes the display name and may throw
			// UnsupportedEncodingException, which the first catch block handles.
			InternetAddress objFrm = new InternetAddress("notice@sample-org.example", "SAMPLEORG");
			objMsg.setFrom(objFrm);
			// addr is parsed as one address; a list of several is refused.
			objMsg.setRecipient(Message.RecipientType.TO, new InternetAddress(addr));
            objMsg.setSubject("【母子健康情報サービス】スマートフォンでお使いいただく方へ","ISO-2022-JP");
            objMsg.setText("","ISO-2022-JP");	// ﾒｰﾙ本文なし

            // ﾒｰﾙ本文　作成
            MimeBodyPart textPart = new MimeBodyPart();
			// The body is HTML, with line breaks written as <br> tags.
			String strMailbody = "";
			strMailbody = strMailbody + "母子健康情報サービスにご登録いただき、ありがとうございます。<br>";
			strMailbody = strMailbody + "スマートフォンでお使いいただくためのステップは、全部で３つです。<br>";
			strMailbody = strMailbody + "以下の手順にしたがうことで、スマートフォンでもご覧いただけます。<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "<br>";

			strMailbody = strMailbody + "========================<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "【ステップ１】<br>";
			strMailbody = strMailbody + "母子健康情報サービスのアプリをダウンロードします。<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "◆◆　Google Playをご利用の方　◆◆<br>";
			strMailbody = strMailbody + "<a href='https://play.google.com/store/apps/details?id=YOUR_ANDROID_APP_ID'>https://play.google.com/store/apps/details?id=YOUR_ANDROID_APP_ID</a><br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "◆◆　AppStoreをご利用の方　◆◆<br>";
			strMailbody = strMailbody + "<a href='https://itunes.apple.com/us/app/mu-zi-jian-kang-qing-bao/idYOUR_IOS_APP_ID?l=ja&ls=1&mt=8'>https://itunes.apple.com/us/app/mu-zi-jian-kang-qing-bao/idYOUR_IOS_APP_ID?l=ja&ls=1&mt=8</a><br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "↓↓↓<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "<br>";

			strMailbody = strMailbody + "【ステップ２】<br>";
			strMailbody = strMailbody + "下記のURLをタップします。（タップ後、アプリが自動的に起動します）<br>";
			// appurl is inserted verbatim as both the link target and the visible link text.
			strMailbody = strMailbody + "<a href='" + appurl + "'>" + appurl + "</a><br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "(((　URLがタップできない場合は　)))<br>";
			strMailbody = strMailbody + "アプリを開いて「二次元コード読み取り」をタップします。<br>";
			strMailbody = strMailbody + "添付のQRコードを読みとってください。<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "(((　アプリが自動的に起動しない場合は　)))<br>";
			strMailbody = strMailbody + "上記URLタップ後に開くwebページ内の「アプリを起動する」をタップしてください。<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "↓↓↓<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "<br>";

			strMailbody = strMailbody + "【ステップ３】<br>";
			strMailbody = strMailbody + "パスワードを設定します。<br>";
			strMailbody = strMailbody + "これで、スマートフォンの登録は完了です！<br>";
			strMailbody = strMailbody + "日々のご利用には、アプリを開き「母子健康情報を開く」をタップしてください。<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "<br>";

			strMailbody = strMailbody + "=========================<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "登録やログインは問題なくできましたか？<br>";
			strMailbody = strMailbody + "お困りの場合は、下記へお問い合わせください。<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "【SAMPLEORG（サンプル）コールセンター】<br>";
			strMailbody = strMailbody + "TEL：   000-000-0000<br>";
			strMailbody = strMailbody + "（月-金　9：00-17：00　※年末年始を除く）<br>";
			strMailbody = strMailbody + "MAIL： info@sample-org.example<br>";
			strMailbody = strMailbody + "<br>";
			strMailbody = strMailbody + "<br>";

			// The "html" subtype makes this part text/html, encoded as ISO-2022-JP to match the
			// subject.
			textPart.setText( strMailbody, "ISO-2022-JP","html");

			//========================================================
			// 添付ファイル
			//========================================================
            MimeBodyPart attachedFilePart = new MimeBodyPart();

		    //ファイル読み込み、JavaMailに渡す
			FileDataSource fds = new FileDataSource(imguri);								// Fileの読み込み
            attachedFilePart.setDataHandler(new DataHandler(fds));							// ファイルのデータを設定
            // encodeWord turns a non-ASCII file name into a MIME encoded word so the attachment
            // name survives in the header.
            attachedFilePart.setFileName(MimeUtility.encodeWord(fds.getName()));	//メール用にファイル名を変換 ＆ ファイル名を設定

            //===============================================
            // メール作成
            //===============================================
            Multipart multiPart = new MimeMultipart();	// メール本文とﾌｧｲﾙを一体化させる。

            // Part order matters: the text part comes first and the image follows as the
            // attachment.
            multiPart.addBodyPart(textPart);
            multiPart.addBodyPart(attachedFilePart);
            objMsg.setContent(multiPart);

			Transport transport =session.getTransport("smtp");
			// Connecting with a null host makes the transport use mail.smtp.host and port 587 from
			// the properties. The user and the password of the setting mail.smtp.password satisfy
			// mail.smtp.auth=true; the connection is closed also when sending fails.
			try {
				transport.connect(null, "notice@sample-org.example", System.getProperty("mail.smtp.password"));
				transport.sendMessage(objMsg, objMsg.getAllRecipients());
			} finally {
				transport.close();
			}
			System.out.println("送信成功");
			JOptionPane.showMessageDialog(null, "送信されました。\n" + "メールが届かない場合は入力されているアドレスをご確認ください。");

			// This is reached only after sendMessage returns and the success dialog is closed.
			ret = true;

	    } catch (UnsupportedEncodingException e) {
	      e.printStackTrace();
	      System.out.println("送信失敗:" + e.getMessage());
		  JOptionPane.showMessageDialog(null, "送信失敗:" + e.getMessage());
	    } catch (MessagingException e) {
	      e.printStackTrace();
		  JOptionPane.showMessageDialog(null, "送信失敗:" + e.getMessage());
	    }

		return ret;
	}


}
