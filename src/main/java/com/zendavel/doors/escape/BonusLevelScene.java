/*
 * Shows the bonus levels as a grid, twenty cells per page, and draws each cell open or closed from
 * the unlock flag that Utilities returns for its index. onCreate builds the widgets through the
 * inner Initalize helper. initializeLevels then fills levels_number and binds a new LevelsAdapter,
 * and the next and back buttons move pageNo between 0 and 1 and call it again. Tapping an unlocked
 * cell starts Level1Screen with the level index. Tapping a locked cell offers a 500-coin unlock,
 * or opens InAppStore when the balance is too low. The coin label is kept in a public static
 * field, and onDestroy clears it only while it still points at this activity's view.
 */
package com.zendavel.doors.escape;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zendavel.doors.escape.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * @About :This class contains the Bonus Level available
 */
public class BonusLevelScene extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener,
        Utilities.OnDoubleOptionAlertClickListner {
    private GridView grid;
    private LevelsAdapter adapter;
    /**
     * Level numbers for the current page only; its size is the adapter's count, so it sets how
     * many cells the grid shows.
     */
    private List<Integer> levels_number; // array list which contain no of
                                         // levels
    int pageNo;
    private ImageView mImageView;// back button on levels screen
    /**
     * Reassigned on every getView call, so it only ever holds the holder of the cell bound last.
     */
    private viewHolder viHolder;
    private Initalize init;
    private LinearLayout mAddmob;
    private ImageView cross_btn;
    /**
     * Public and static, so it outlives this activity; onDestroy nulls it only if no other screen
     * has replaced it.
     */
    public static TextView totalCoins;
    private AdView adView;
    /**
     * Runs the delayed restore of the cross button and coin bar; onDestroy removes its pending
     * callbacks so they cannot touch views after the activity is gone.
     */
    private Handler handler = new Handler();
    /**
     * Cells whose index is below this value can be opened or unlocked; any higher index only shows
     * a "Coming Soon..." toast.
     */
    int bonusLevelsAvailable = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bonuslevelgrid);
        Utilities.storePreferences(this);
        init = new Initalize();
        // Must run before initializeLevels, because setListener uses grid and mImageView, which
        // initWidgets looks up.
        init.initWidgets();
        initializeLevels();
    }

    /*
     * * initializes the level numbers of the current page (20 per page) in the adapter
     */
    private void initializeLevels() {
        // Creates a fresh list and adapter on every call, so changing page replaces the old
        // numbers instead of appending to them.
        init.initVariable();
        // Page 0 gives levels 1 to 20 and page 1 gives levels 21 to 40; the loop starts at from +
        // 1 so the numbers are one-based.
        int from = pageNo * 20;
        int to = (pageNo + 1) * 20;
        for (int count = from + 1; count <= to; count++) {
            levels_number.add(count);
        }
        init.setListener();
    }

    @Override
    protected void onResume() {
        // Forces getView to run again, so unlock flags changed while another screen was open are
        // redrawn.
        adapter.notifyDataSetChanged();
        // Undoes a hide started by a cross tap whose 30-second restore had not run yet; skipped
        // when the layout has no cross view.
        if (findViewById(R.id.cross) != null) {
            cross_btn.setVisibility(View.VISIBLE);
            totalCoins.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        handler.removeCallbacksAndMessages(null);
        // Compares references, not text: if another activity has since put its own view in the
        // static field, that view is left alone.
        if (totalCoins == findViewById(R.id.levels_coins_bar)) {
            totalCoins = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // Turns the grid position into a global index, e.g. page 1, position 3 gives 23, which is
        // not below 10, so the toast branch runs.
        final int itemPosition = pageNo * 20 + position;
        if (itemPosition < bonusLevelsAvailable) {
            if (Utilities.getBonusLevelUnlocked(itemPosition)) {
                Intent intent = new Intent(BonusLevelScene.this, Level1Screen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                Utilities.log("LevelGrid", "position = " + itemPosition);
                intent.putExtra("position", itemPosition);
                startActivity(intent);
            } else {
                AlertDialog.Builder Alert = new AlertDialog.Builder(this);
                Alert.setTitle("Would you like to unlock this level for 500 coins?");
                Alert.setCancelable(false);
                Alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                Alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The balance must cover the full 500 before anything changes; otherwise
                        // no coins are taken and the level stays locked.
                        if (Utilities.getAvailableCoins() >= 500) {
                            // Passes -500 to Utilities after the balance check and before the
                            // unlock flag is stored and the level is opened.
                            Utilities.setAvailableCoins(-500);
                            Utilities.setBonusLevelUnLocked(itemPosition, true);
                            Intent intent = new Intent(BonusLevelScene.this, Level1Screen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            Utilities.log("LevelGrid", "position = " + itemPosition);
                            intent.putExtra("position", itemPosition);// position
                                                                      // of
                                                                      // the
                                                                      // current
                                                                      // item
                            startActivity(intent);
                        } else {
                            // Opens the store without unlocking, so the player has to tap the cell
                            // again after buying coins.
                            Intent intent = new Intent(BonusLevelScene.this, InAppStore.class);
                            startActivity(intent);
                        }
                    }
                });
                Alert.create().show();
            }
        } else {
            Toast.makeText(this, "Coming Soon...", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cross: {
            // Hides the coin bar and cross button together; the runnable shows both again after
            // 30000 ms, that is 30 seconds.
            totalCoins.setVisibility(View.INVISIBLE);
            cross_btn.setVisibility(View.INVISIBLE);
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    cross_btn.setVisibility(View.VISIBLE);
                    totalCoins.setVisibility(View.VISIBLE);
                }
            }, 30000);

            break;
        }
        case R.id.levelgrid_imageView:
            finish();
            break;
        case R.id.levelgrid_next:
            // Caps pageNo at 1, so only pages 0 and 1 exist.
            if (pageNo < 1) {
                pageNo++;
                initializeLevels();
            }
            break;
        case R.id.levelgrid_back:
            if (pageNo > 0) {
                pageNo--;
                initializeLevels();
            }
            break;
        }
    }

    /**
     * Binds one cell per entry in levels_number and reads each cell's unlock state from Utilities
     * every time the cell is bound.
     */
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
            if (convertView == null) {
                viHolder = new viewHolder();
                // Inflated with a null parent, so the grid lays out the cell without layout
                // parameters from a parent.
                convertView = LayoutInflater.from(context).inflate(R.layout.levelgrid_items, null);
                viHolder.levels_name = (TextView) convertView.findViewById(R.id.grid_numbers);
                convertView.setTag(viHolder);
            } else {
                viHolder = (viewHolder) convertView.getTag();
            }
            // Uses the same global index as onItemClick, so the drawn state and the click handling
            // agree for each cell.
            int itemPosition = pageNo * 20 + position;
            if (Utilities.getBonusLevelUnlocked(itemPosition)) {
                viHolder.levels_name.setBackgroundDrawable(getResources().getDrawable(R.drawable.bonus_opned));
            } else {
                viHolder.levels_name.setBackgroundDrawable(getResources().getDrawable(R.drawable.bonus_closed));
            }
            String s = "";
            // Only indices inside bonusdoorclose (ten entries) get a label: index 4 shows "5", and
            // indices 10 to 39 show an empty string.
            if (itemPosition < Constant.bonusdoorclose.length) {
                s += (itemPosition + 1);
            }
            viHolder.levels_name.setText(s);

            return convertView;
        }

    }

    private class viewHolder {
        TextView levels_name;
    }

    /**
     * Fills in three of the empty hooks from IntializationClass; setVariable is left as the base
     * no-op.
     */
    private class Initalize extends IntializationClass {
        @Override
        void initWidgets() {
            grid = (GridView) findViewById(R.id.levelgrid_gridView);
            mImageView = (ImageView) findViewById(R.id.levelgrid_imageView);
            totalCoins = (TextView) findViewById(R.id.levels_coins_bar);
            String coins = "" + Utilities.getAvailableCoins();
            totalCoins.setText(coins);
            totalCoins.setTextColor(getResources().getColor(R.color.defult));
            TextView title = (TextView) findViewById(R.id.levelgrid_levelname);
            title.setTextColor(getResources().getColor(R.color.defult));
            // The cross view is optional in the layout; when it is missing, cross_btn stays null
            // and onResume skips it.
            if (findViewById(R.id.cross) != null) {
                cross_btn = (ImageView) findViewById(R.id.cross);
                cross_btn.setOnClickListener(BonusLevelScene.this);
            }

            mAddmob = (LinearLayout) findViewById(R.id.levelgrid_admobs);
            adView = new AdView(BonusLevelScene.this);
            adView.setAdUnitId(getResources().getString(R.string.addmobid));
            adView.setAdSize(AdSize.BANNER);
            // Add the AdView to the view hierarchy.
            mAddmob.addView(adView);
            // Start loading the ad.
            adView.loadAd(Constant.adRequest);
            // On tablets the grid's vertical scrollbar is turned off.
            boolean isTablet = Utilities.isTabletForLevels(BonusLevelScene.this);
            if (isTablet) {
                grid.setVerticalScrollBarEnabled(false);
            }
        }

        @Override
        void initVariable() {
            levels_number = new ArrayList<Integer>();
            adapter = new LevelsAdapter(BonusLevelScene.this);
        }

        @Override
        void setListener() {
            mImageView.setOnClickListener(BonusLevelScene.this);
            grid.setOnItemClickListener(BonusLevelScene.this);
            grid.setAdapter(adapter);

        }
    }

    /**
     * Required by Utilities.OnDoubleOptionAlertClickListner; this screen does nothing for either
     * button.
     */
    @Override
    public void okButton(int id) {

    }

    @Override
    public void cancelButton(int id) {

    }
}
