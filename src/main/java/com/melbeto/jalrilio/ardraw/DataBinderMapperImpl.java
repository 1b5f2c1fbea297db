/*
 * Turns an inflated root view plus its layout resource id into the matching binding object for
 * this app's layouts. A static table maps each layout id to a local index. getDataBinder reads
 * that index, requires the root view to carry a tag, and picks one of two creation methods by
 * index range. That method checks that the tag is exactly the layout/<name>_0 string for that
 * layout before it constructs the binding class. getLayoutId maps such a tag back to a layout id,
 * convertBrIdToString names the three BR ids held here, and collectDependencies returns one
 * further mapper from the base adapters library.
 */
package com.melbeto.jalrilio.ardraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityLanguageBindingImpl;
import app.databinding.AttendanceBindingImpl;
import app.databinding.LibraryBindingImpl;
import app.databinding.AdsShimmerBindingImpl;
import app.databinding.EmptyLayoutBindingImpl;
import app.databinding.PictureBindingImpl;
import app.databinding.MainLayoutBinding;
import app.databinding.ExitDialogBinding;
import app.databinding.CameraBindingImpl;
import app.databinding.PackDetailBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.MessageItemBinding;
import app.databinding.AppInfoBinding;
import app.databinding.CompletedItemBinding;
import app.databinding.MainScreenBinding;
import app.databinding.PickPhotosBinding;
import app.databinding.PhotoSlideItemBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.LayoutFunctionBarCameraBinding;
import app.databinding.ActivityTutorialBindingImpl;
import app.databinding.LoadingAdBindingImpl;
import app.databinding.HomeDrawBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.CategoryBindingImpl;
import app.databinding.AdsButtonBindingImpl;
import app.databinding.StyleBindingImpl;
import app.databinding.ExitDialogBindingImpl;
import app.databinding.DrawScreenBindingImpl;
import app.databinding.CameraScreenBindingImpl;
import app.databinding.ItemChooseImageLocalBindingImpl;
import app.databinding.RootConstraintBindingImpl;
import app.databinding.NewsScreenBindingImpl;
import app.databinding.NativeAdBindingImpl;
import app.databinding.PremiumDialogBindingImpl;
import app.databinding.RateDialogBindingImpl;
import app.databinding.PremiumLayoutBindingImpl;
import app.databinding.ItemThumbBindingImpl;
import app.databinding.AdShimmerBindingImpl;
import app.databinding.TextStickerEditorBinding;
import app.databinding.DialogBackDrawBinding;
import app.databinding.BecomeVipDialogBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.DataListBinding;
import app.databinding.FavoriteItemBindingImpl;
import app.databinding.ShimmerAdsButtonBindingImpl;
import app.databinding.EditToolbarBindingImpl;
import app.databinding.DialogBecomeVipBinding;
import app.databinding.PremiumTextBindingImpl;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.TextPanelBinding;
import app.databinding.FontItemBinding;
import app.databinding.ShimmerAdsBinding;
import app.databinding.UseSketchDialogBinding;
import app.databinding.BottomSheetStyleBinding;
import app.databinding.RateDialogBinding;
import app.databinding.HomeBinding;
import app.databinding.StickerEditBinding;
import app.databinding.ItemLibraryBindingImpl;
import app.databinding.ShimmerButtonBinding;
import app.databinding.HowToUseBinding;
import app.databinding.AttendanceDialogBinding;
import app.databinding.VideoPathDialogBinding;
import app.databinding.FavoriteScreenBinding;
import app.databinding.SketchScreenBinding;
import app.databinding.PackItemBinding;
import app.databinding.ItemShimmerAds250dpTutBinding;
import app.databinding.ShimmerListBinding;
import app.databinding.RewardDialogBinding;
import app.databinding.UpdateDialogBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.TypeLibraryListBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ItemShimmerAds300dpBinding;
import app.databinding.ShimmerCategoryBindingImpl;
import app.databinding.ColorPickerDialogBindingImpl;
import app.databinding.UseAppDialogBindingImpl;
import app.databinding.PickImageDialogBindingImpl;
import app.databinding.VipScreenBindingImpl;
import app.databinding.SimpleConstraintBinding;
import app.databinding.ShimmerAdsButtonBinding;
import app.databinding.CameraGalleryBinding;
import app.databinding.PromoDialogBinding;
import app.databinding.LanguageSelectBinding;
import app.databinding.FragmentWidgetBinding;
import app.databinding.ItemShimmerAds100dpDrawBinding;
import app.databinding.ItemShimmerBannerBinding;
import app.databinding.DialogDownloadBinding;
import app.databinding.DialogErrorVipBinding;

/**
 * Holds no instance state: every lookup goes through the static tables, so one instance gives the
 * same results as another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to local indices 1..89, handled in groups of 50.
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(89);

  static {
    // Indices 1 to 50 form group 0 and are built by createBindingGroupOne.
    LAYOUT_IDS.put(R.layout.activity_language, 1);
    LAYOUT_IDS.put(R.layout.activity_main, 2);
    LAYOUT_IDS.put(R.layout.activity_splash, 3);
    LAYOUT_IDS.put(R.layout.activity_tutorial, 4);
    LAYOUT_IDS.put(R.layout.admob_custom_ad_app_install_fullscreen, 5);
    LAYOUT_IDS.put(R.layout.dialog_back_draw, 6);
    LAYOUT_IDS.put(R.layout.dialog_become_vip, 7);
    LAYOUT_IDS.put(R.layout.dialog_bottom_sheet_sketch, 8);
    LAYOUT_IDS.put(R.layout.dialog_checkin, 9);
    LAYOUT_IDS.put(R.layout.dialog_checkin_reward, 10);
    LAYOUT_IDS.put(R.layout.dialog_choose_color, 11);
    LAYOUT_IDS.put(R.layout.dialog_choose_image, 12);
    LAYOUT_IDS.put(R.layout.dialog_download, 13);
    LAYOUT_IDS.put(R.layout.dialog_error_vip, 14);
    LAYOUT_IDS.put(R.layout.dialog_exit_app, 15);
    LAYOUT_IDS.put(R.layout.dialog_finish, 16);
    LAYOUT_IDS.put(R.layout.dialog_loading_ad, 17);
    LAYOUT_IDS.put(R.layout.dialog_open_setting_permission, 18);
    LAYOUT_IDS.put(R.layout.dialog_out_of_memory, 19);
    LAYOUT_IDS.put(R.layout.dialog_plus_time, 20);
    LAYOUT_IDS.put(R.layout.dialog_premium, 21);
    LAYOUT_IDS.put(R.layout.dialog_rate_app, 22);
    LAYOUT_IDS.put(R.layout.dialog_save_video_success, 23);
    LAYOUT_IDS.put(R.layout.dialog_update_app, 24);
    LAYOUT_IDS.put(R.layout.dialog_use_app, 25);
    LAYOUT_IDS.put(R.layout.dialog_watch_video, 26);
    LAYOUT_IDS.put(R.layout.fragment_attendance, 27);
    LAYOUT_IDS.put(R.layout.fragment_camera, 28);
    LAYOUT_IDS.put(R.layout.fragment_choose_draw, 29);
    LAYOUT_IDS.put(R.layout.fragment_choose_object, 30);
    LAYOUT_IDS.put(R.layout.fragment_draw_canvas, 31);
    LAYOUT_IDS.put(R.layout.fragment_exit, 32);
    LAYOUT_IDS.put(R.layout.fragment_finish, 33);
    LAYOUT_IDS.put(R.layout.fragment_home, 34);
    LAYOUT_IDS.put(R.layout.fragment_home_draw, 35);
    LAYOUT_IDS.put(R.layout.fragment_home_favorite, 36);
    LAYOUT_IDS.put(R.layout.fragment_home_profile, 37);
    LAYOUT_IDS.put(R.layout.fragment_image_camera, 38);
    LAYOUT_IDS.put(R.layout.fragment_language, 39);
    LAYOUT_IDS.put(R.layout.fragment_library, 40);
    LAYOUT_IDS.put(R.layout.fragment_list_data, 41);
    LAYOUT_IDS.put(R.layout.fragment_pick_image, 42);
    LAYOUT_IDS.put(R.layout.fragment_setting, 43);
    LAYOUT_IDS.put(R.layout.fragment_sketch, 44);
    LAYOUT_IDS.put(R.layout.fragment_support_vip, 45);
    LAYOUT_IDS.put(R.layout.fragment_template_viewpager, 46);
    LAYOUT_IDS.put(R.layout.fragment_text, 47);
    LAYOUT_IDS.put(R.layout.fragment_trace, 48);
    LAYOUT_IDS.put(R.layout.fragment_trace_new, 49);
    // Index 50 is the last one that (index - 1) / 50 sends to group 0: (50 - 1) / 50 = 0.
    LAYOUT_IDS.put(R.layout.fragment_viewpager_library, 50);
    // Indices 51 to 89 form group 1 and are built by createBindingGroupTwo; for example (51 - 1) /
    // 50 = 1.
    LAYOUT_IDS.put(R.layout.fragment_vip, 51);
    LAYOUT_IDS.put(R.layout.fragment_widget, 52);
    LAYOUT_IDS.put(R.layout.item_ads_pack, 53);
    LAYOUT_IDS.put(R.layout.item_album_photo, 54);
    LAYOUT_IDS.put(R.layout.item_auto_slide, 55);
    LAYOUT_IDS.put(R.layout.item_category, 56);
    LAYOUT_IDS.put(R.layout.item_choose_image_local, 57);
    LAYOUT_IDS.put(R.layout.item_data, 58);
    LAYOUT_IDS.put(R.layout.item_favorite, 59);
    LAYOUT_IDS.put(R.layout.item_fonts, 60);
    LAYOUT_IDS.put(R.layout.item_libray, 61);
    LAYOUT_IDS.put(R.layout.item_pack_data, 62);
    LAYOUT_IDS.put(R.layout.item_picture_premium, 63);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_100dp_choose_object, 64);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_100dp_draw, 65);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_100dp_language, 66);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_120dp_home_draw, 67);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_120dp_library, 68);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_150dp, 69);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_150dp_choose_draw, 70);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_200dp, 71);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_200dp_home, 72);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_200dp_language, 73);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_250dp_language, 74);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_250dp_tut, 75);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_300dp, 76);
    LAYOUT_IDS.put(R.layout.item_shimmer_ads_tut_200, 77);
    LAYOUT_IDS.put(R.layout.item_shimmer_banner, 78);
    LAYOUT_IDS.put(R.layout.item_viewpager, 79);
    LAYOUT_IDS.put(R.layout.layout_bottom_attendance, 80);
    LAYOUT_IDS.put(R.layout.layout_function_bar_camera, 81);
    LAYOUT_IDS.put(R.layout.layout_function_bar_style, 82);
    LAYOUT_IDS.put(R.layout.layout_smooth_scroll, 83);
    LAYOUT_IDS.put(R.layout.layout_text, 84);
    LAYOUT_IDS.put(R.layout.layout_toolbar, 85);
    LAYOUT_IDS.put(R.layout.layout_use_sketch, 86);
    LAYOUT_IDS.put(R.layout.layout_use_trace, 87);
    LAYOUT_IDS.put(R.layout.m_item_template_shimmer_new, 88);
    // The highest index is 89. An index of 101 or more would give group 2, which getDataBinder's
    // switch has no branch for, so such a layout would also need a third creation method.
    LAYOUT_IDS.put(R.layout.shimmer_category_data, 89);
  }

  /**
   * Builds the binding for a single root view. The result is null when the layout id is not in the
   * table. It throws when the view has no tag, or when its tag does not match the tag expected for
   * that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0 here, so the whole body is skipped and null is
    // returned.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the creation methods compare the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // This check comes before the group choice, so an untagged view of a known layout always
      // fails here with this message, whatever its group.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the indices into blocks of 50: index 34 gives (34 - 1) / 50 = 0,
      // index 79 gives (79 - 1) / 50 = 1, and index 89 gives 88 / 50 = 1.
      int group = (localizedLayoutId - 1) / 50;
      // Only groups 0 and 1 have branches. With indices capped at 89 no other group occurs, and
      // there is no default branch.
      switch(group) {
        case 0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids outside the table. A null result here means this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * Builds the binding for indices 1 to 50. The index decides which layout is expected. The tag
   * must then be that layout's name between "layout/" and "_0", or an IllegalArgumentException is
   * thrown that quotes the received tag.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every index from 1 to 50 has its own case, and each case either returns or throws, so
    // control never falls from one case into the next.
    switch(localizedLayoutId) {
        case 1: {
          // equals is called on the literal, so a tag of another type, or any other string, fails
          // the test and reaches the throw below.
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          // A wrong tag is an error, not a null result: the view is known to come from this
          // layout, so a mismatched tag is reported with its actual value.
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new AppInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/admob_custom_ad_app_install_fullscreen_0".equals(tag)) {
            return new NativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admob_custom_ad_app_install_fullscreen is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/dialog_back_draw_0".equals(tag)) {
            return new DialogBackDrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_back_draw is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/dialog_become_vip_0".equals(tag)) {
            return new DialogBecomeVipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_become_vip is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/dialog_bottom_sheet_sketch_0".equals(tag)) {
            return new BottomSheetStyleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_sketch is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/dialog_checkin_0".equals(tag)) {
            return new AttendanceDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checkin is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/dialog_checkin_reward_0".equals(tag)) {
            return new RewardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checkin_reward is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/dialog_choose_color_0".equals(tag)) {
            return new ColorPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_color is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/dialog_choose_image_0".equals(tag)) {
            return new CameraGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_image is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new DialogDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/dialog_error_vip_0".equals(tag)) {
            return new DialogErrorVipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_vip is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            // Layout dialog_exit_app gets ExitDialogBinding here, and
            // dialog_open_setting_permission gets ExitDialogBindingImpl below. These are two
            // distinct imported classes, so each must stay with its own case.
            return new ExitDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/dialog_finish_0".equals(tag)) {
            return new CompletedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_finish is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/dialog_loading_ad_0".equals(tag)) {
            return new LoadingAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_ad is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/dialog_open_setting_permission_0".equals(tag)) {
            return new ExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_setting_permission is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/dialog_out_of_memory_0".equals(tag)) {
            return new PremiumDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_out_of_memory is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/dialog_plus_time_0".equals(tag)) {
            return new BecomeVipDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plus_time is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/dialog_premium_0".equals(tag)) {
            return new PremiumTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            // dialog_rate_app is built with RateDialogBinding, while fragment_exit further down
            // uses the separate RateDialogBindingImpl.
            return new RateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/dialog_save_video_success_0".equals(tag)) {
            return new VideoPathDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_video_success is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/dialog_use_app_0".equals(tag)) {
            return new UseAppDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_app is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/dialog_watch_video_0".equals(tag)) {
            return new PromoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_video is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/fragment_attendance_0".equals(tag)) {
            return new AttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new CameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/fragment_choose_draw_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_draw is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/fragment_choose_object_0".equals(tag)) {
            return new HomeDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_object is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/fragment_draw_canvas_0".equals(tag)) {
            return new DrawScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw_canvas is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/fragment_exit_0".equals(tag)) {
            // The class built for fragment_exit is RateDialogBindingImpl, distinct from the
            // RateDialogBinding used for dialog_rate_app above.
            return new RateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exit is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/fragment_finish_0".equals(tag)) {
            return new ToolbarScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/fragment_home_draw_0".equals(tag)) {
            // fragment_home_draw uses HomeBinding, and fragment_home_profile just below uses
            // HomeBindingImpl. They are separate classes, so swapping them would bind a view to
            // the wrong class.
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_draw is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/fragment_home_favorite_0".equals(tag)) {
            return new FavoriteScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_favorite is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/fragment_home_profile_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_profile is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/fragment_image_camera_0".equals(tag)) {
            return new PickImageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_camera is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new LanguageSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new LibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/fragment_list_data_0".equals(tag)) {
            return new PackDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_data is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/fragment_pick_image_0".equals(tag)) {
            return new PickPhotosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_image is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/fragment_sketch_0".equals(tag)) {
            return new CameraScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sketch is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/fragment_support_vip_0".equals(tag)) {
            return new PremiumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_vip is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/fragment_template_viewpager_0".equals(tag)) {
            return new DataListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_viewpager is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/fragment_text_0".equals(tag)) {
            return new TextPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/fragment_trace_0".equals(tag)) {
            return new StickerEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trace is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/fragment_trace_new_0".equals(tag)) {
            return new SketchScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trace_new is invalid. Received: " + tag);
        }
        // Index 50 is the last one routed here. A layout given index 51 or above must get its case
        // in createBindingGroupTwo instead, or it would never be built.
        case 50: {
          if ("layout/fragment_viewpager_library_0".equals(tag)) {
            return new TypeLibraryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager_library is invalid. Received: " + tag);
        }
    }
    // Reached only for an index with no case. Each index from 1 to 50 has one, so getDataBinder's
    // group 0 never gets null from here with the table as it stands.
    return null;
  }

  /**
   * Builds the binding for indices 51 to 89. It follows the same tag rule as
   * createBindingGroupOne: an exact "layout/<name>_0" match builds the binding, and anything else
   * throws with the received tag.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Index 51 is the first routed to this method, since (51 - 1) / 50 = 1.
        case 51: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new VipScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/fragment_widget_0".equals(tag)) {
            return new FragmentWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget is invalid. Received: " + tag);
        }
        // item_ads_pack is built with AdsShimmerBindingImpl, a different class from the
        // AdShimmerBindingImpl used for item_shimmer_ads_200dp at index 71.
        case 53: {
          if ("layout/item_ads_pack_0".equals(tag)) {
            return new AdsShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads_pack is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/item_album_photo_0".equals(tag)) {
            return new AlbumItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_photo is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/item_auto_slide_0".equals(tag)) {
            return new PhotoSlideItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_slide is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/item_choose_image_local_0".equals(tag)) {
            return new ItemChooseImageLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_image_local is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/item_data_0".equals(tag)) {
            return new ItemThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new FavoriteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/item_fonts_0".equals(tag)) {
            return new FontItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fonts is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/item_libray_0".equals(tag)) {
            return new ItemLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_libray is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/item_pack_data_0".equals(tag)) {
            return new PackItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pack_data is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/item_picture_premium_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_premium is invalid. Received: " + tag);
        }
        // Indices 64 to 78 are the item_shimmer_* layouts. Each one has its own tag string and
        // binding class, so adding another size means a new table entry and a new case with a
        // matching index.
        case 64: {
          if ("layout/item_shimmer_ads_100dp_choose_object_0".equals(tag)) {
            return new SimpleConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_100dp_choose_object is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/item_shimmer_ads_100dp_draw_0".equals(tag)) {
            return new ItemShimmerAds100dpDrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_100dp_draw is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/item_shimmer_ads_100dp_language_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_100dp_language is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/item_shimmer_ads_120dp_home_draw_0".equals(tag)) {
            return new SimpleContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_120dp_home_draw is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/item_shimmer_ads_120dp_library_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_120dp_library is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/item_shimmer_ads_150dp_0".equals(tag)) {
            return new AdsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_150dp is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/item_shimmer_ads_150dp_choose_draw_0".equals(tag)) {
            return new RootConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_150dp_choose_draw is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/item_shimmer_ads_200dp_0".equals(tag)) {
            return new AdShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_200dp is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/item_shimmer_ads_200dp_home_0".equals(tag)) {
            // item_shimmer_ads_200dp_home uses ShimmerAdsButtonBindingImpl, while
            // item_shimmer_ads_tut_200 at index 77 uses the separate ShimmerAdsButtonBinding.
            return new ShimmerAdsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_200dp_home is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/item_shimmer_ads_200dp_language_0".equals(tag)) {
            return new ShimmerAdsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_200dp_language is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/item_shimmer_ads_250dp_language_0".equals(tag)) {
            return new ShimmerButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_250dp_language is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/item_shimmer_ads_250dp_tut_0".equals(tag)) {
            return new ItemShimmerAds250dpTutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_250dp_tut is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/item_shimmer_ads_300dp_0".equals(tag)) {
            return new ItemShimmerAds300dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_300dp is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/item_shimmer_ads_tut_200_0".equals(tag)) {
            return new ShimmerAdsButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_ads_tut_200 is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/item_shimmer_banner_0".equals(tag)) {
            return new ItemShimmerBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_banner is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/item_viewpager_0".equals(tag)) {
            return new PictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/layout_bottom_attendance_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_attendance is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/layout_function_bar_camera_0".equals(tag)) {
            return new LayoutFunctionBarCameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_function_bar_camera is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/layout_function_bar_style_0".equals(tag)) {
            return new StyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_function_bar_style is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/layout_smooth_scroll_0".equals(tag)) {
            return new NewsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_smooth_scroll is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/layout_text_0".equals(tag)) {
            return new TextStickerEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new EditToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/layout_use_sketch_0".equals(tag)) {
            return new UseSketchDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_use_sketch is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/layout_use_trace_0".equals(tag)) {
            return new HowToUseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_use_trace is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/m_item_template_shimmer_new_0".equals(tag)) {
            return new ShimmerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_template_shimmer_new is invalid. Received: " + tag);
        }
        // Index 89 is the last index in the table, and so the last case this method needs.
        case 89: {
          if ("layout/shimmer_category_data_0".equals(tag)) {
            return new ShimmerCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_category_data is invalid. Received: " + tag);
        }
    }
    // Reached only for an index with no case. Indices 51 to 89 all have one, so group 1 never gets
    // null from here with the table as it stands.
    return null;
  }

  /**
   * Handles a root given as an array of views. A null or empty array returns null before the table
   * is read. For a known layout only the first view's tag is checked, and a missing tag throws.
   * Every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table is used as in the single-view overload, so an id not in the table gives 0 and
    // skips the tag check.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the layout id for a root tag of the form "layout/<name>_0", or 0 when it names no
   * layout of this app.
   */
  @Override
  public int getLayoutId(String tag) {
    // A tag is accepted only if it starts with "layout/" and ends with "_0". The shortest string
    // that passes is "layout/_0", because "/" and "_" cannot share a position. So the substring
    // below always has an end index of at least its start.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The 7 characters of "layout/" and the 2 of "_0" are cut away, and the rest is looked up as
      // a public field of R.layout and read as a static int. For example, "layout/item_data_0"
      // becomes "item_data", and the value returned is R.layout.item_data.
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** Returns the name of a BR id, or null for an id that BR does not hold. */
  @Override
  public String convertBrIdToString(int localId) {
    // This is the first access to InnerBrLookup, so its table is built on the first call and not
    // when this mapper class loads.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder class: Java initializes it on first use, and that initialization runs once
   * even when several threads call convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three ids put below, and the array only grows if entries are
     * added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Each BR id is paired with a string equal to its field name, so the reverse lookup returns
      // the same name the id was declared under.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.itemLibrary, "itemLibrary");
      sKeys.put(BR.typeLibrary, "typeLibrary");
    }
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the base adapters
   * library's DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name,
    // DataBinderMapperImpl, and an unqualified reference would mean this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
