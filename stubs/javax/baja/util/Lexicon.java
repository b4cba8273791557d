// Stand-in for the station's javax.baja.util.Lexicon: the module's texts, read from module.lexicon on the class path.
package javax.baja.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public final class Lexicon {
	private static final Lexicon lexicon = new Lexicon();
	private final Properties texts = new Properties();

	private Lexicon() {
		try (InputStream in = Lexicon.class.getResourceAsStream("/module.lexicon")) {
			texts.load(in);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	// there is one module, so every class and module name reads the same lexicon
	public static Lexicon make(Class<?> c) { return lexicon; }

	public static Lexicon make(String module) { return lexicon; }

	public String getText(String key) {
		String s = texts.getProperty(key);
		if (s == null) throw new IllegalArgumentException("no lexicon key " + key);
		return s;
	}
}
