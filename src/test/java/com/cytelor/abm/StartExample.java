/*
 * Seeds the server with one master, one room and one sutra, opens MasterActivity and prints the
 * text of every enabled row under each of its three tabs.
 */
package com.cytelor.abm;

import android.widget.ListView;
import android.widget.TextView;

import com.cytelor.abm.activity.MasterActivity;
import com.cytelor.abm.pojo.SutraInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's start under Robolectric, kept out of the test run: mvn -B -q test -Dtest=StartExample */
public class StartExample extends AppTestCase {

	@Test
	public void start() {
		server.masters.add(user(2, "Master Jing"));
		server.rooms.add(room(11, "Lotus Hall", 1, 3, 50));
		SutraInfo sutraInfo = new SutraInfo();
		sutraInfo.setSutraId(1);
		sutraInfo.setName("Heart Sutra");
		server.sutras.add(sutraInfo);
		MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
		// Each click is followed by idle so the tab's request and reply finish before the rows are
		// read.
		for (int tab : new int[] { R.id.btnMaster, R.id.btnBuddhist, R.id.btnSutra }) {
			activity.findViewById(tab).performClick();
			idle();
			ListView list = activity.findViewById(R.id.list);
			for (int i = 0; i < list.getCount(); i++) {
				// Header and footer rows report disabled, so only data rows print.
				if (list.getAdapter().isEnabled(i)) {
					System.out.println(((TextView) list.getAdapter().getView(i, null, list)).getText());
				}
			}
		}
	}
}
