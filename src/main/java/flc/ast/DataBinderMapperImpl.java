/*
 * Resolves which data binding class to build for an inflated view of this app's layouts. A layout
 * resource id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, and
 * getDataBinder switches on that index, checking that the root view's tag equals the expected tag
 * string before constructing the matching binding. InnerLayoutIdLookup runs the other way, from
 * tag string back to layout resource id, and InnerBrLookup maps binding variable ids to names.
 * collectDependencies lists the mappers of the library modules the app pulls in.
 */
package flc.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAdjustBorderBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityPreviewInchBindingImpl;
import flc.ast.databinding.ActivityPreviewWebBindingImpl;
import flc.ast.databinding.ActivityPrintAlbumBindingImpl;
import flc.ast.databinding.ActivityPrintBankCardBindingImpl;
import flc.ast.databinding.ActivityPrintDriveBindingImpl;
import flc.ast.databinding.ActivityPrintIdCardBindingImpl;
import flc.ast.databinding.ActivityPrintInchBindingImpl;
import flc.ast.databinding.ActivityPrintLicenseBindingImpl;
import flc.ast.databinding.ActivityPrintPicBindingImpl;
import flc.ast.databinding.ActivityPrintPuzzleBindingImpl;
import flc.ast.databinding.ActivityPrintRecordBindingImpl;
import flc.ast.databinding.ActivityPrintSubjectBindingImpl;
import flc.ast.databinding.ActivityPrintWebBindingImpl;
import flc.ast.databinding.ActivitySelDocBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityShotBindingImpl;
import flc.ast.databinding.ActivityShotPrintBindingImpl;
import flc.ast.databinding.ActivityShotResultBindingImpl;
import flc.ast.databinding.ActivityTempDetailsBindingImpl;
import flc.ast.databinding.ActivityTempRecordBindingImpl;
import flc.ast.databinding.ActivityWelComeBindingImpl;
import flc.ast.databinding.FragmentMyBindingImpl;
import flc.ast.databinding.FragmentPrintBindingImpl;
import flc.ast.databinding.FragmentTabBindingImpl;
import flc.ast.databinding.FragmentTempBindingImpl;
import flc.ast.databinding.ItemInchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kobe.full.connect.R;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * has to mean the layout is not one of these; the 28 values must stay unique and each needs its
   * own case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADJUSTBORDER = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYPREVIEWINCH = 3;

  private static final int LAYOUT_ACTIVITYPREVIEWWEB = 4;

  private static final int LAYOUT_ACTIVITYPRINTALBUM = 5;

  private static final int LAYOUT_ACTIVITYPRINTBANKCARD = 6;

  private static final int LAYOUT_ACTIVITYPRINTDRIVE = 7;

  private static final int LAYOUT_ACTIVITYPRINTIDCARD = 8;

  private static final int LAYOUT_ACTIVITYPRINTINCH = 9;

  private static final int LAYOUT_ACTIVITYPRINTLICENSE = 10;

  private static final int LAYOUT_ACTIVITYPRINTPIC = 11;

  private static final int LAYOUT_ACTIVITYPRINTPUZZLE = 12;

  private static final int LAYOUT_ACTIVITYPRINTRECORD = 13;

  private static final int LAYOUT_ACTIVITYPRINTSUBJECT = 14;

  private static final int LAYOUT_ACTIVITYPRINTWEB = 15;

  private static final int LAYOUT_ACTIVITYSELDOC = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYSHOT = 18;

  private static final int LAYOUT_ACTIVITYSHOTPRINT = 19;

  private static final int LAYOUT_ACTIVITYSHOTRESULT = 20;

  private static final int LAYOUT_ACTIVITYTEMPDETAILS = 21;

  private static final int LAYOUT_ACTIVITYTEMPRECORD = 22;

  private static final int LAYOUT_ACTIVITYWELCOME = 23;

  private static final int LAYOUT_FRAGMENTMY = 24;

  private static final int LAYOUT_FRAGMENTPRINT = 25;

  private static final int LAYOUT_FRAGMENTTAB = 26;

  private static final int LAYOUT_FRAGMENTTEMP = 27;

  /**
   * The last index, 28, equals the capacity given to both lookup tables and the number of cases in
   * getDataBinder.
   */
  private static final int LAYOUT_ITEMINCH = 28;

  /**
   * Maps R.layout resource ids to the local indexes above and is filled once when the class loads.
   * A new layout needs a new constant, a put here, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup, or it will not resolve.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout resource with its index; a layout left out here makes
    // getDataBinder return null for it even if its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_border, LAYOUT_ACTIVITYADJUSTBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_inch, LAYOUT_ACTIVITYPREVIEWINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_web, LAYOUT_ACTIVITYPREVIEWWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_album, LAYOUT_ACTIVITYPRINTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_bank_card, LAYOUT_ACTIVITYPRINTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_drive, LAYOUT_ACTIVITYPRINTDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_id_card, LAYOUT_ACTIVITYPRINTIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_inch, LAYOUT_ACTIVITYPRINTINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_license, LAYOUT_ACTIVITYPRINTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_pic, LAYOUT_ACTIVITYPRINTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_puzzle, LAYOUT_ACTIVITYPRINTPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_record, LAYOUT_ACTIVITYPRINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_subject, LAYOUT_ACTIVITYPRINTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_web, LAYOUT_ACTIVITYPRINTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_doc, LAYOUT_ACTIVITYSELDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shot, LAYOUT_ACTIVITYSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shot_print, LAYOUT_ACTIVITYSHOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shot_result, LAYOUT_ACTIVITYSHOTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_details, LAYOUT_ACTIVITYTEMPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_record, LAYOUT_ACTIVITYTEMPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wel_come, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print, LAYOUT_FRAGMENTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp, LAYOUT_FRAGMENTTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inch, LAYOUT_ITEMINCH);
  }

  /**
   * Builds the binding for a single-root view. For example, layoutId R.layout.activity_home looks
   * up to 2 (LAYOUT_ACTIVITYHOME), the view's tag must equal "layout/activity_home_0", and an
   * ActivityHomeBindingImpl is returned. A layout id not in the table looks up to 0, and the
   * method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go on; the 0 from a missed lookup skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag cannot be matched to a binding, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can yield (1 to 28) has a case, so no default is reached. Within a
      // case the tag must be the exact string for that layout ending in _0; any other tag throws
      // an IllegalArgumentException that reports the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADJUSTBORDER: {
          if ("layout/activity_adjust_border_0".equals(tag)) {
            return new ActivityAdjustBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adjust_border is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWINCH: {
          if ("layout/activity_preview_inch_0".equals(tag)) {
            return new ActivityPreviewInchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_inch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWWEB: {
          if ("layout/activity_preview_web_0".equals(tag)) {
            return new ActivityPreviewWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTALBUM: {
          if ("layout/activity_print_album_0".equals(tag)) {
            return new ActivityPrintAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTBANKCARD: {
          if ("layout/activity_print_bank_card_0".equals(tag)) {
            return new ActivityPrintBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTDRIVE: {
          if ("layout/activity_print_drive_0".equals(tag)) {
            return new ActivityPrintDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_drive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTIDCARD: {
          if ("layout/activity_print_id_card_0".equals(tag)) {
            return new ActivityPrintIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTINCH: {
          if ("layout/activity_print_inch_0".equals(tag)) {
            return new ActivityPrintInchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_inch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTLICENSE: {
          if ("layout/activity_print_license_0".equals(tag)) {
            return new ActivityPrintLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTPIC: {
          if ("layout/activity_print_pic_0".equals(tag)) {
            return new ActivityPrintPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTPUZZLE: {
          if ("layout/activity_print_puzzle_0".equals(tag)) {
            return new ActivityPrintPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTRECORD: {
          if ("layout/activity_print_record_0".equals(tag)) {
            return new ActivityPrintRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTSUBJECT: {
          if ("layout/activity_print_subject_0".equals(tag)) {
            return new ActivityPrintSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTWEB: {
          if ("layout/activity_print_web_0".equals(tag)) {
            return new ActivityPrintWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELDOC: {
          if ("layout/activity_sel_doc_0".equals(tag)) {
            return new ActivitySelDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOT: {
          if ("layout/activity_shot_0".equals(tag)) {
            return new ActivityShotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOTPRINT: {
          if ("layout/activity_shot_print_0".equals(tag)) {
            return new ActivityShotPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shot_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOTRESULT: {
          if ("layout/activity_shot_result_0".equals(tag)) {
            return new ActivityShotResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shot_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPDETAILS: {
          if ("layout/activity_temp_details_0".equals(tag)) {
            return new ActivityTempDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPRECORD: {
          if ("layout/activity_temp_record_0".equals(tag)) {
            return new ActivityTempRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_wel_come_0".equals(tag)) {
            return new ActivityWelComeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wel_come is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINT: {
          if ("layout/fragment_print_0".equals(tag)) {
            return new FragmentPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_print is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMP: {
          if ("layout/fragment_temp_0".equals(tag)) {
            return new FragmentTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp is invalid. Received: " + tag);
        }
        // Last of the 28 cases; like the others it either returns a new binding or throws.
        case  LAYOUT_ITEMINCH: {
          if ("layout/item_inch_0".equals(tag)) {
            return new ItemInchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inch is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. A null or empty array returns null at
   * once. For a registered layout the first view must carry a tag or this throws, and no branch
   * constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before any array access, so views[0] is never read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other roots are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id; for example
   * "layout/item_inch_0" gives R.layout.item_inch. A null tag returns 0 before the map is
   * consulted, and a tag that is not in the map also gives 0 instead of throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so a missing key can be seen as null and turned into 0
    // rather than being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through InnerBrLookup. Only id 0 is registered, as "_all", so any
   * other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the 18 mappers of the library modules in use, each a new instance on every call. The
   * list is sized 18 to match the adds below, and its order follows the order of those adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stark.camera.kit.DataBinderMapperImpl());
    result.add(new com.stark.common.res.DataBinderMapperImpl());
    result.add(new com.stark.imgedit.DataBinderMapperImpl());
    result.add(new com.stark.jigsaw.DataBinderMapperImpl());
    result.add(new com.stark.more.DataBinderMapperImpl());
    result.add(new com.stark.pdf.lib.DataBinderMapperImpl());
    result.add(new com.stark.picselect.DataBinderMapperImpl());
    result.add(new com.stark.print.lib.DataBinderMapperImpl());
    result.add(new com.stark.usersys.lib.DataBinderMapperImpl());
    result.add(new com.stark.usersyspay.lib.DataBinderMapperImpl());
    result.add(new com.stark.usersysui.lib.DataBinderMapperImpl());
    result.add(new stark.ad.gromore.DataBinderMapperImpl());
    result.add(new stark.ad.hw.DataBinderMapperImpl());
    result.add(new stark.ad.ks.DataBinderMapperImpl());
    result.add(new stark.app.adbd.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    result.add(new stark.common.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable id-to-name table holding the single entry 0 to "_all"; its capacity of 1
   * matches that single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId, the inverse of the checks in getDataBinder. Each key
   * is the same string a case compares the root tag against, so a layout renamed in one place must
   * be renamed in both.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Keys follow the pattern layout/ plus the layout name plus _0, one for each of the 28
      // cases.
      sKeys.put("layout/activity_adjust_border_0", R.layout.activity_adjust_border);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_preview_inch_0", R.layout.activity_preview_inch);
      sKeys.put("layout/activity_preview_web_0", R.layout.activity_preview_web);
      sKeys.put("layout/activity_print_album_0", R.layout.activity_print_album);
      sKeys.put("layout/activity_print_bank_card_0", R.layout.activity_print_bank_card);
      sKeys.put("layout/activity_print_drive_0", R.layout.activity_print_drive);
      sKeys.put("layout/activity_print_id_card_0", R.layout.activity_print_id_card);
      sKeys.put("layout/activity_print_inch_0", R.layout.activity_print_inch);
      sKeys.put("layout/activity_print_license_0", R.layout.activity_print_license);
      sKeys.put("layout/activity_print_pic_0", R.layout.activity_print_pic);
      sKeys.put("layout/activity_print_puzzle_0", R.layout.activity_print_puzzle);
      sKeys.put("layout/activity_print_record_0", R.layout.activity_print_record);
      sKeys.put("layout/activity_print_subject_0", R.layout.activity_print_subject);
      sKeys.put("layout/activity_print_web_0", R.layout.activity_print_web);
      sKeys.put("layout/activity_sel_doc_0", R.layout.activity_sel_doc);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shot_0", R.layout.activity_shot);
      sKeys.put("layout/activity_shot_print_0", R.layout.activity_shot_print);
      sKeys.put("layout/activity_shot_result_0", R.layout.activity_shot_result);
      sKeys.put("layout/activity_temp_details_0", R.layout.activity_temp_details);
      sKeys.put("layout/activity_temp_record_0", R.layout.activity_temp_record);
      sKeys.put("layout/activity_wel_come_0", R.layout.activity_wel_come);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_print_0", R.layout.fragment_print);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/fragment_temp_0", R.layout.fragment_temp);
      sKeys.put("layout/item_inch_0", R.layout.item_inch);
    }
  }
}
