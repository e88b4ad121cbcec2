package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

public class AppKeys {
	/** Key of AppSettings.baseUrl. Its value is not part of this source, so it stays empty. */
	public static String desKey = "";
}
