/*
 * Shows a paged grid of level buttons, twenty per page over pages 0 to 2, and opens a level when
 * an unlocked cell is tapped. onCreate binds the views and starts a banner ad through the inner
 * Initalize helper. initializeLevels then builds the page: it makes a fresh list and adapter,
 * fills in the level numbers and hands the adapter to the grid. The adapter and onItemClick share
 * one rule: a cell is open when its zero-based index pageNo*20+position is at most mColorpos and
 * below Constant.doorclose.length. The next and back buttons change pageNo and rebuild the page,
 * and the cross button hides the coin bar for thirty seconds.
 */
package com.zendavel.doors.escape;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.zendavel.doors.escape.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class LevelGridLayout extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener, Utilities.OnDoubleOptionAlertClickListner {

	private Initalize init;

	private GridView grid;
	private ImageView mImageView, mImageNext, mImageBack;
	private LevelsAdapter adapter;
	private viewHolder viHolder;
	/**
	 * One-based level labels for the current page, e.g. 21 to 40 when pageNo is 1; its size is the
	 * adapter's item count.
	 */
	private List<Integer> levels_number;
	/**
	 * Highest zero-based level index drawn as open, read from Utilities.getLevelsUnlocked() in
	 * onResume.
	 */
	private int mColorpos;
	private LinearLayout mAddmob;
	private com.google.android.gms.ads.AdView adView;
	/**
	 * Static, so it points at the view of the most recently created instance of this screen until
	 * that instance is destroyed.
	 */
	public static TextView totalCoins;
	private ImageView cross_btn;
	/**
	 * Runs the delayed re-show of the coin bar; its queue is cleared in onDestroy.
	 */
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levelgrid);
		Utilities.storePreferences(this);
		init = new Initalize();
		init.initWidgets();

		initializeLevels();

	}

	/**
	 * initVariable must run first because it creates the list the loop adds to, and setListener
	 * then gives that new adapter to the grid. For pageNo 2 the loop adds 41 through 60.
	 */
	private void initializeLevels() {
		init.initVariable();
		int from = (pageNo * 20);
		int to = ((pageNo + 1) * 20);
		for (int count = from + 1; count <= to; count++) {
			levels_number.add(count);
		}
		init.setListener();
	}
	
	/**
	 * Zero-based page index, kept between 0 and 2 by onClick; it starts at 0 on a new instance.
	 */
	int pageNo;

	@Override
	protected void onResume() {
		// Re-reads the unlocked value each time the screen comes back and redraws the cells, so
		// any change made while another screen was in front shows up.
		mColorpos = Utilities.getLevelsUnlocked();
		adapter.notifyDataSetChanged();
		if (findViewById(R.id.cross) != null) {
			cross_btn.setVisibility(View.VISIBLE);
			totalCoins.setVisibility(View.VISIBLE);
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		// Drops any pending re-show runnable so it cannot run against this destroyed screen's
		// views.
		handler.removeCallbacksAndMessages(null);
		// Clears the shared static reference only while it still points at this screen's own view,
		// so a newer instance's view is left in place.
		if (totalCoins == findViewById(R.id.levels_coins_bar)) {
			totalCoins = null;
		}
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		
		// Maps the cell on this page to a zero-based level index; e.g. page 1, position 4 gives
		// 24, which is sent as the "position" extra.
		int itemPosition= (pageNo*20) + position;
		// Same open rule as getView, so only cells drawn open start a level; with mColorpos 3,
		// indices 0 to 3 (labels 1 to 4) are open.
		if (mColorpos >= itemPosition && itemPosition < Constant.doorclose.length) {

			// REORDER_TO_FRONT brings a running Level1Screen in this task forward instead of
			// stacking a second one.
			Intent intent = new Intent(this, Level1Screen.class)
					.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			Utilities.log("LevelGrid", "position = "+itemPosition);
			intent.putExtra("position", itemPosition);
			startActivity(intent);
		}

	}

	private class LevelsAdapter extends BaseAdapter {
		Activity context;

		public LevelsAdapter(Activity cxt) {
			context = cxt;
		}

		@Override
		public int getCount() {
			return levels_number.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Only new cells are inflated and tagged with a holder; recycled cells reuse the
			// tagged holder and skip findViewById.
			if (convertView == null) {
				viHolder = new viewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.levelgrid_items, null);
				viHolder.levels_name = (TextView) convertView
						.findViewById(R.id.grid_numbers);
				convertView.setTag(viHolder);
			} else {
				viHolder = (viewHolder) convertView.getTag();
			}
			int itemPosition = (pageNo*20) +position;
			
					if (mColorpos >= itemPosition
							&& itemPosition < Constant.doorclose.length) {
			
						viHolder.levels_name
								.setBackgroundDrawable(getResources().getDrawable(
										R.drawable.lvl_open));
						viHolder.levels_name
						.setTextColor(getResources().getColor(R.color.defult));
					} else {
						viHolder.levels_name
								.setBackgroundDrawable(getResources().getDrawable(
										R.drawable.lvl_closed));
					}
					// The label comes from the one-based list while the open test uses the
					// zero-based index, so label 1 belongs to index 0.
					viHolder.levels_name.setText(levels_number.get(position).toString());
			
			return convertView;
		}

	}

	private class viewHolder {
		TextView levels_name;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cross:
			totalCoins.setVisibility(View.INVISIBLE);
			cross_btn.setVisibility(View.INVISIBLE);
			// After 30000 ms (thirty seconds) the bar and cross come back, unless onDestroy has
			// removed this runnable first.
			handler.postDelayed(new Runnable() {
				public void run() {
					cross_btn.setVisibility(View.VISIBLE);
					totalCoins.setVisibility(View.VISIBLE);
				}
			}, 30000);
			break;
		case R.id.levelgrid_imageView:
			finish();
			break;
		case R.id.levelgrid_next:
			
			// The upper bound of 2 gives three pages, levels 1 through 60.
			if(pageNo<2)
			{
				pageNo++;
				initializeLevels();
			}
			break;
		case R.id.levelgrid_back:
			
			if(pageNo>0)
			{
				pageNo--;
				initializeLevels();
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void okButton(int id) {

	}

	@Override
	public void cancelButton(int id) {

	}

	/**
	 * Fills the three hooks of IntializationClass; initWidgets runs once from onCreate, while
	 * initVariable and setListener run again on every page change.
	 */
	private class Initalize extends IntializationClass {
		@Override
		void initWidgets() {
			grid = (GridView) findViewById(R.id.levelgrid_gridView);
			mImageView = (ImageView) findViewById(R.id.levelgrid_imageView);
			mImageNext = (ImageView) findViewById(R.id.levelgrid_next);
			// Overwrites the shared static field with this screen's coin bar; onDestroy clears it
			// only while it still holds this view.
			totalCoins = (TextView) findViewById(R.id.levels_coins_bar);
			String coins = "" + Utilities.getAvailableCoins();
			totalCoins.setText(coins);
			totalCoins.setTextColor(getResources().getColor(R.color.defult));

			TextView title = (TextView) findViewById(R.id.levelgrid_levelname);
			title.setTextColor(getResources().getColor(R.color.defult));

			mImageBack = (ImageView) findViewById(R.id.levelgrid_back);

			// The cross view is optional in the layout; cross_btn stays null without it, and
			// onResume checks the same id before using it.
			if (findViewById(R.id.cross) != null) {
				cross_btn = (ImageView) findViewById(R.id.cross);
				cross_btn.setOnClickListener(LevelGridLayout.this);
			}
			mAddmob = (LinearLayout) findViewById(R.id.levelgrid_admob);
			adView = new com.google.android.gms.ads.AdView(LevelGridLayout.this);
			adView.setAdUnitId(getResources().getString(R.string.addmobid));
			adView.setAdSize(AdSize.BANNER);
			mAddmob.addView(adView);

			adView.loadAd(Constant.adRequest);
			boolean isTablet = Utilities.isTabletForLevels(LevelGridLayout.this);
			if (isTablet) {
				grid.setVerticalScrollBarEnabled(false);
			}

		}

		@Override
		void initVariable() {
			// A new list and adapter on each call, so the previous page's labels are dropped
			// rather than added to.
			levels_number = new ArrayList<Integer>();
			adapter = new LevelsAdapter(LevelGridLayout.this);
			if(mImageBack !=null){
			if(pageNo>0){
				mImageBack.setVisibility(View.VISIBLE);
			}else{
				mImageBack.setVisibility(View.INVISIBLE);
			}
			}
			if(mImageNext !=null){
				if(pageNo>=2){
					mImageNext.setVisibility(View.INVISIBLE);
				}else{
					mImageNext.setVisibility(View.VISIBLE);
				}
				}

		}

		@Override
		void setListener() {
			mImageView.setOnClickListener(LevelGridLayout.this);
			mImageNext.setOnClickListener(LevelGridLayout.this);
			// The back button gets its listener only while pageNo is above 0; once set it stays,
			// and onClick itself will not go below page 0.
			if(pageNo>0){
				mImageBack.setOnClickListener(LevelGridLayout.this);
			}
			
			grid.setOnItemClickListener(LevelGridLayout.this);
			grid.setAdapter(adapter);
		}

	}

}
