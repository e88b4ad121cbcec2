package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.Application;

import com.a.a.b.f_2;
import com.a.a.b.g_2;

public class UniloaderView extends Application {
	@Override
	public void onCreate() {
		// Application.onCreate runs once per process before any activity, so the shared loader is
		// set up before first use. The constant 1024 * 1024 * 10 is 10,485,760 bytes.
		super.onCreate();
		// Configure the shared image loader.
		g_2.a().a(new com.a.a.b.j(getApplicationContext()).a(5).b(4).a().a(new com.a.a.a.b.a.d()).a(new com.a.a.a.b.a.b(1024 * 1024 * 10)).a(new com.a.a.a.a.b.b()).a(new f_2().a(R.drawable.progressbar_1).a().b().a(com.a.a.b.a.e.EXACTLY).c()).b());
	}
}
