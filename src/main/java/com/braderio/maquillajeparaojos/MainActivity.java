/*
 * Shows the static Gallery.title array as a one-line-per-entry list and hands the tapped row to
 * Gallery in an Intent, so list rows and Gallery's looks share one index space.
 */
package com.braderio.maquillajeparaojos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher screen: lists the looks; tapping one opens Gallery with its index as the "id" extra.
 */
public class MainActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Gallery.title));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainActivity.this, Gallery.class);
				// The position is sent rather than the id argument; ArrayAdapter returns the
				// position as the item id, so either would equal the array index, e.g. row 2 gives
				// 2.
				intent.putExtra("id", position);
				startActivity(intent);
			}
		});
	}
}
