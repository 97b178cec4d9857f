package com.quran.nafisyaakub;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import Xa.b_2;
import Xa.d_2;
import Xa.g_2;

// MenuList and MenuFav: a back button, a list, and an interstitial shown on finish.
public abstract class ListScreen extends Activity {

	public View backButton;
	public g_2 adManager;

	void setUp(View.OnClickListener close, BaseAdapter adapter, b_2 adListener) {
		setContentView(R.layout.menu);
		backButton = findViewById(R.id.back);
		backButton.setOnClickListener(close);
		((ListView) findViewById(R.id.list)).setAdapter(adapter);
		adManager = new g_2(this);
		adManager.a(adListener);
		adManager.a(new d_2.a_2().a());
	}

	@Override
	public void finish() {
		adManager.b();
		super.finish();
	}
}
