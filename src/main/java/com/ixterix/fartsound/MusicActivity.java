/*
 * Shows the 19 bundled sounds as a two-column grid and fills a bottom banner slot through a
 * fallback chain of ad networks. onCreate builds the grid first, then calls
 * StartActivity.showInterstitialFB and starts the Facebook banner. A Facebook error calls
 * LoadAdmobBanner, and an AdMob failure calls LoadUnityBanner, so each network is tried only after
 * the previous one reports an error. Every successful load raises the grid's bottom margin so the
 * banner does not cover the last row. Tapping a tile opens Fart_Sound with the tapped index as the
 * "position" extra.
 */
package com.ixterix.fartsound;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.utils.AppData;

public class MusicActivity extends Activity {
    RecyclerView recycleview;

    /**
     * Raw sound resources, one per tile; its length sets the adapter's item count, so images must
     * hold at least as many entries or binding throws ArrayIndexOutOfBoundsException.
     */
    int[] list = {R.raw.fart1, R.raw.fart2, R.raw.fart3, R.raw.fart4, R.raw.fart5, R.raw.fart6, R.raw.fart7, R.raw.fart8, R.raw.fart9, R.raw.fart10,
            R.raw.fart11, R.raw.fart12, R.raw.fart13, R.raw.fart14, R.raw.fart15, R.raw.fart16, R.raw.fart17, R.raw.fart18, R.raw.fart19};

    /**
     * Tile pictures, read by position in onBindViewHolder in the same order as list.
     */
    int[] images = {R.drawable.fart1, R.drawable.fart2, R.drawable.fart3, R.drawable.fart4, R.drawable.fart5, R.drawable.fart6, R.drawable.fart7, R.drawable.fart8, R.drawable.fart9, R.drawable.fart10,
            R.drawable.fart11, R.drawable.fart12, R.drawable.fart13, R.drawable.fart14, R.drawable.fart15, R.drawable.fart16, R.drawable.fart17, R.drawable.fart18, R.drawable.fart19};


    LinearLayout bannerContainer;

    private MediaPlayer mp;
    AppData myData = AppData.getInstance();
    /**
     * Pixel height of a standard AdMob banner, recomputed by whichever banner listener succeeds
     * and used for the grid's bottom margin.
     */
    private int heightPixels = 0;
    AdView BannerFacebook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_music);

        // The grid is wired before the ad calls, so the banner callbacks that replace
        // recycleview's layout params find it set.
        DefineIds();

        StartActivity.showInterstitialFB();

        SetupFacebookAds();
    }

    private void DefineIds() {
        recycleview = findViewById(R.id.recycleview);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        // Spacing is getWidth(50); with the default Width of 1280 that is 50 * 1280 / 720 = 88 px,
        // outer edges included.
        recycleview.addItemDecoration(new GridSpacingItemDecoration(2, myData.getWidth(50), true));
        recycleview.setItemAnimator(new DefaultItemAnimator());
        recycleview.setLayoutManager(layoutManager);

        // The adapter uses list only for its count; tile pictures come from the images field.
        DataAdapter adapt = new DataAdapter(list);
        recycleview.setAdapter(adapt);

    }

    private void SetupFacebookAds() {

        bannerContainer = findViewById(R.id.banner_fb);

        // Facebook banner 50 dp tall, using the id in the fb_first_Banner2 string resource.
        BannerFacebook = new AdView(this, getResources().getString(R.string.fb_first_Banner2), AdSize.BANNER_HEIGHT_50);

        try {
            if (bannerContainer != null)
                bannerContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Add the ad view to your activity layout
        bannerContainer.addView(BannerFacebook);

        // Request an ad
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Any Facebook error moves on to AdMob; this is the only call to the AdMob step.
                LoadAdmobBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // AdMob's BANNER height is used even for the Facebook banner; both are 50 dp tall.
                heightPixels = com.google.android.gms.ads.AdSize.BANNER.getHeightInPixels(getApplicationContext());
                FrameLayout.LayoutParams lParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
                // An extra getWidth(10), 17 px at the default Width of 1280 (12800 / 720,
                // truncated), is added on top of the banner height.
                lParam.bottomMargin = heightPixels + myData.getWidth(10);

                // The grid fills its parent except for the bottom strip reserved for the banner.
                recycleview.setLayoutParams(lParam);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        };
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        BannerFacebook.loadAd(BannerFacebook.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Second step of the chain: builds an AdMob banner in code, starts its load, then swaps it
     * into bannerContainer.
     */
    private void LoadAdmobBanner() {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner_ad));

        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // AdMob failure falls through to the last network, Unity.
                LoadUnityBanner();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // Same margin rule as the Facebook path, so the grid ends at the same place
                // whichever banner loads.
                heightPixels = com.google.android.gms.ads.AdSize.BANNER.getHeightInPixels(getApplicationContext());
                FrameLayout.LayoutParams lParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
                lParam.bottomMargin = heightPixels + myData.getWidth(10);

                recycleview.setLayoutParams(lParam);


            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        try {
            // Clearing first removes the Facebook AdView so only the AdMob banner sits in the
            // container.
            bannerContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Add the ad view to your activity layout
        bannerContainer.addView(adView);
    }

    /**
     * Third step: requests a Unity banner only while none is held; the view arrives later through
     * UnityBannerListener.
     */
    private void LoadUnityBanner() {
        if (UnitybannerView == null) {
            UnityBanners.setBannerListener(new UnityBannerListener());
            UnityBanners.loadBanner(MusicActivity.this, getResources().getString(R.string.unity_banner));
        }
    }

    /**
     * Set when a Unity banner loads and cleared when it unloads; LoadUnityBanner checks it to
     * avoid a second request.
     */
    private View UnitybannerView = null;

    private class UnityBannerListener implements IUnityBannerListener {

        @Override
        public void onUnityBannerLoaded(String s, View view) {
            UnitybannerView = view;
            bannerContainer.addView(UnitybannerView);

            // Same bottom-margin rule as the other two networks.
            heightPixels = com.google.android.gms.ads.AdSize.BANNER.getHeightInPixels(getApplicationContext());
            FrameLayout.LayoutParams lParam = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
            lParam.bottomMargin = heightPixels + myData.getWidth(10);

            recycleview.setLayoutParams(lParam);
        }

        @Override
        public void onUnityBannerUnloaded(String s) {
            UnitybannerView = null;
        }

        @Override
        public void onUnityBannerShow(String s) {

        }

        @Override
        public void onUnityBannerClick(String s) {

        }

        @Override
        public void onUnityBannerHide(String s) {

        }

        @Override
        public void onUnityBannerError(String s) {

        }
    }

    private class DataAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private final int[] datalist;

        public DataAdapter(int[] datalist) {
            this.datalist = datalist;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_layout, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            holder.image.setImageResource(images[position]);
            // Numbers are 1-based for display, e.g. position 0 shows "1", while the click passes
            // the 0-based position.
            holder.posi_txt.setText(String.valueOf(position + 1));
            // Size is in raw pixels: getWidth(30), 53 px at the default Width of 1280.
            holder.posi_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getWidth(30));

            // The params object is changed in place; the cast needs the image's parent in
            // custom_layout to be a LinearLayout, or it throws ClassCastException.
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
            // At the default Width of 1280, getWidth(720) is 1280, so the height is 1280 * 265 /
            // 720 = 471 px and the width getWidth(300) is 533 px.
            params2.height = (myData.getWidth(720) * 265) / 720;
            params2.width = myData.getWidth(300);


            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MusicActivity.this, Fart_Sound.class);
                    // The 0-based index is the only data handed to Fart_Sound.
                    intent.putExtra("position", position);
                    startActivity(intent);

                }
            });
            System.out.println("datalist.length : " + datalist.length);

        }

        @Override
        public int getItemCount() {
            // Count comes from datalist (19 entries), not from images.
            return datalist.length;
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView posi_txt;

        public MyViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.imageView);
            posi_txt = view.findViewById(R.id.posi_txt);

        }
    }

    /**
     * Resets mp when one is held, printing any error, then closes the screen with finish instead
     * of the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (mp != null) {
            try {
                mp.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        finish();
    }


    /**
     * Splits spacing across the columns so every cell loses the same width while gaps stay equal.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // Column comes from adapter position, so every item is assumed to take one span.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With 2 columns and spacing 88: column 0 gets left 88 and right 44, column 1 left
                // 44 and right 88, so the middle gap (44 + 44) matches both outer edges.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top gap; every row gets a bottom gap, so rows are
                // separated by spacing once.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, column 0 gets left 0 and right 44, column 1 left 44 and right 0,
                // leaving only the 88 px middle gap; rows after the first get a top gap.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
