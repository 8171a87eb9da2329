/*
 * Browser stand-in for runs under Xvfb, where no browser can be started: it takes the place of the
 * JDK's Desktop peer (java --patch-module java.desktop=target/browser, see stubs/env.sh) and records
 * every URL it is asked to open or mail in the file named by the system property browser.log
 * (default stubs/work/browser.log), one line each, instead of starting a browser.
 */
package sun.awt.X11;

import java.awt.Desktop.Action;
import java.awt.peer.DesktopPeer;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public class XDesktopPeer implements DesktopPeer {

	static boolean isDesktopSupported() {
		return true;
	}

	public boolean isSupported(Action type) {
		return type == Action.OPEN || type == Action.BROWSE || type == Action.MAIL;
	}

	public void open(File file) throws IOException {
		record(file.toURI());
	}

	public void edit(File file) {
		throw new UnsupportedOperationException("EDIT");
	}

	public void print(File file) {
		throw new UnsupportedOperationException("PRINT");
	}

	public void mail(URI uri) throws IOException {
		record(uri);
	}

	public void browse(URI uri) throws IOException {
		record(uri);
	}

	private static void record(URI uri) throws IOException {
		Path log = Path.of(System.getProperty("browser.log", "stubs/work/browser.log"));
		Files.createDirectories(log.toAbsolutePath().getParent());
		Files.write(log, (uri + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		System.err.println("browser stand-in: " + uri);
	}
}
