/*
 * Provides shared behavior for contract screens that collect up to nine pictures. initData builds
 * the image list, the picture folder, the upload presenter and two decimal-trimming text watchers,
 * and a subclass then calls initPicRecycler to show the list in a three-column grid. Adding a
 * picture opens a camera-or-album chooser: the camera writes into a timestamped file through a
 * content URI, and the album returns file paths. Both results come back through onActivityResult
 * and go to imageUploadPresenter.encodeImages, and the uploaded URLs arrive in onImagesUploaded and
 * are appended to the list. The uploading flag keeps the progress dialog up from the start of
 * encoding until the upload finishes.
 */
package cn.com.zenvifen.ahcad.function.contract.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PicDisplayActivity;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.contract.adapter.UploadPicAdapter;
import cn.com.zenvifen.ahcad.function.contract.common.ContractFilters;
import cn.com.zenvifen.ahcad.function.contract.common.ContractItemDecoration;
import cn.com.zenvifen.ahcad.function.contract.common.ContractTextUtils;
import cn.com.zenvifen.ahcad.function.contract.presenter.ImageUploadPresenter;
import cn.com.zenvifen.ahcad.function.contract.view.UploadImagesView;
import cn.com.zenvifen.ahcad.function.hotel.bottomdialog.BottomChooseDialog;
import cn.com.zenvifen.ahcad.helper.ActivityNavigator;
import cn.com.zenvifen.ahcad.helper.CustomerDialogHelper;
import cn.com.zenvifen.ahcad.helper.DialogFactory;
import cn.com.zenvifen.ahcad.model.common.ImageUrlModel;
import cn.com.zenvifen.ahcad.model.common.UploadImagesResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import me.nereo.multi_image_selector.MultiImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ContractPicUploadActivity extends PortraitActivity implements UploadImagesView {

  //控制弹窗
  private boolean uploading;

  /**
   * These trim typed decimals to four or two fraction digits; subclasses attach them to their own
   * inputs, which only works after initData has created them.
   */
  protected TextWatcher decimal4Watcher;
  protected TextWatcher decimal2Watcher;

  /**
   * Holds both pictures loaded through setImages and pictures added by upload; it is the same list
   * the adapter was given, so changes need only a notify call, not a new adapter.
   */
  protected List<ImageUrlModel> imageList;
  protected UploadPicAdapter picAdapter;
  /**
   * Created in initData and detached in onDestroy; every upload request goes through it.
   */
  private ImageUploadPresenter imageUploadPresenter;

  /**
   * Set just before the camera is launched and read back in onActivityResult to find the file the
   * camera wrote, so both sides build the same path from photoDir and this name.
   */
  private String photoFileName;
  private String photoDir;

  /**
   * Returns the app's own Pictures folder and creates it when it is absent; the storage permission
   * request only starts the prompt, and the path is returned without waiting for the answer.
   */
  private String getPictureDir() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
      if (ActivityCompat.checkSelfPermission(ContractPicUploadActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
        requestPermission(permission, getString(R.string.permission_read_storage_rationale), 101);
      }
    }
    File f = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    if (!f.exists()) {f.mkdirs();}
    return f.getAbsolutePath();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {

  }

  protected void initPicRecycler(RecyclerView rvPic) {
    rvPic.setLayoutManager(new GridLayoutManager(this, 3));
    // The adapter receives the live list and a cap of 9, the same limit that onAddClicked, the
    // album count and getImageUrls enforce.
    picAdapter = new UploadPicAdapter(this, imageList, 9, new UploadPicAdapter.PicActionListener() {
      @Override public void onAddClicked() {
        if (imageList != null && imageList.size() < 9) {
          showPicChooser();
        }
      }

      @Override public void onDeleteClicked(int index) {
        // An index at or past the end of the list does nothing.
        if (index < imageList.size()) {
          imageList.remove(index);
          picAdapter.notifyDataSetChanged();
        }
      }

      @Override public void onPicClicked(int index) {
        // Display uses complete_image_url for every item, and index selects which picture opens
        // first, so it must be a position in this same list.
        if (imageList != null && index < imageList.size()) {
          ArrayList<String> urls = new ArrayList<>();
          for (ImageUrlModel picUrl : imageList) {
            urls.add(picUrl.complete_image_url);
          }
          PicDisplayActivity.start(ContractPicUploadActivity.this, urls, index);
        }
      }
    });
    rvPic.setAdapter(picAdapter);
    rvPic.addItemDecoration(new ContractItemDecoration.Builder(ContractPicUploadActivity.this)
        .setColor(R.color.translate).setSpacing((int) getResources().getDimension(R.dimen.space_5), (int) getResources().getDimension(R.dimen.space_5))
        .setDrawHeaderDivider(false).setHideLastRowDivider(false).build());
    // Turns off the grid's own nested scrolling so that it scrolls with its parent container.
    rvPic.setNestedScrollingEnabled(false);
  }

  protected void showPayTypeDialog(final TextView textView) {
    // The picker lists array_pay_type values while the field shows the matching
    // array_pay_type_show entry; both arrays are read with the same index.
    String[] typeArray = getResources().getStringArray(R.array.array_pay_type);
    String type = textView.getText().toString();
    // The field's text carries a suffix in parentheses, and only the part before the first "(" is
    // passed to the picker as the current value.
    if (!TextUtils.isEmpty(type)) {
      type = type.substring(0, type.indexOf("("));
    }

    CustomerDialogHelper customerDialogHelper = new CustomerDialogHelper(this);
    customerDialogHelper.showDisplayedValuesPicker(typeArray, type);
    customerDialogHelper.setValueSelectListener(new CustomerDialogHelper.OnValueSelectListener() {
      @Override public void onValueSelected(int which, String value) {
        String[] showArray = getResources().getStringArray(R.array.array_pay_type_show);
        if (which < showArray.length) {
          String typeText = showArray[which];
          // Text is set only when it actually differs, so watchers on the field fire only on a
          // real change.
          if (textView.getText().length() == 0 || !textView.getText().toString().equals(typeText)) {
            textView.setText(typeText);
          }
        }
      }
    });
  }

  //Contract
  @Override public void onImagesUploaded(UploadImagesResModel uploadImagesResModel) {
    ToastUtils.log("imageselect","uploadImagesSuccess");
    // Cleared before dismissing, because the overridden dismissProgressDialog does nothing while
    // uploading is true.
    uploading = false;
    dismissProgressDialog();
    // A null or empty result list leaves the pictures unchanged, and the progress dialog is closed
    // either way.
    if (uploadImagesResModel.image_url_list != null && uploadImagesResModel.image_url_list.size() > 0) {
      imageList.addAll(uploadImagesResModel.image_url_list);
      picAdapter.notifyDataSetChanged();
    }
  }

  protected void showAddSuccess(String msg) {
    // An empty message falls back to the default success text, and confirming the dialog goes back
    // to the main screen.
    DialogFactory.showMessageDialog(ContractPicUploadActivity.this,TextUtils.isEmpty(msg) ? getString(R.string.info_add_contract_success) : msg, false, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        ActivityNavigator.returnToMain(ContractPicUploadActivity.this);
      }
    });
  }

  protected void takePhoto(String dirPath, String fileName) {
    String permission;
    String rationale;
    int requestCode;
    // The camera permission is checked first, with request code 104, and the read-storage
    // permission second, with 103; the assignment inside each condition records which permission
    // is missing. Below release 16 both checks are skipped and the camera opens directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
        ActivityCompat.checkSelfPermission(ContractPicUploadActivity.this, permission = Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      rationale = getString(R.string.permission_camera_rationale);
      requestCode = 104;
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
        ActivityCompat.checkSelfPermission(ContractPicUploadActivity.this, permission = Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      rationale = getString(R.string.permission_read_storage_rationale);
      requestCode = 103;
    } else {
      //photo
      File file = new File(dirPath, fileName);

      if (file.exists()) file.mkdirs();

      // The camera app gets a FileProvider content URI for the target file rather than a raw file
      // path.
      Uri photoUri = FileProvider.getUriForFile(this, getString(R.string.format_file_provider_authorities, "cn.com.zenvifen.ahcad"), file);

      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // Write access to the URI is granted per release: below 16 to every app that can handle the
      // capture intent, from 16 to 20 by attaching the URI as ClipData with the grant flag, and
      // from 21 on through the flag alone, since the platform copies EXTRA_OUTPUT into ClipData
      // there.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
          List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
          for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
          }
        } else {
          intent.setClipData(ClipData.newUri(getContentResolver(), "A photo", photoUri));
          intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
      } else {
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      }
      intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
      // Request code 11 is matched in onActivityResult, which then looks for the file at photoDir
      // and photoFileName.
      startActivityForResult(intent, 11);
      return;
    }
    // Reached only when a permission is missing; no photo is taken in this call.
    requestPermission(permission, rationale, requestCode);
  }

  public void requestPermission(final String permission, String rationale, final int requestCode) {
    // If the user has declined before, a rationale dialog appears first, and the system request
    // runs only after confirming it; cancelling asks nothing.
    if (ActivityCompat.shouldShowRequestPermissionRationale(ContractPicUploadActivity.this, permission)) {
      showAlertDialog(rationale, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          ActivityCompat.requestPermissions(ContractPicUploadActivity.this, new String[]{permission}, requestCode);
        }
      }, getString(R.string.info_sure), null, getString(R.string.info_cancel));
    } else {
      ActivityCompat.requestPermissions(ContractPicUploadActivity.this, new String[]{permission}, requestCode);
    }
  }

  @Override protected void initData() {
    uploading = false;
    imageList = new ArrayList<>();

    photoDir = getPictureDir();
    imageUploadPresenter = new ImageUploadPresenter(this, ServiceFactory.createCommonRepository(this));

    // Example: in "12.345678" the dot is at index 2 with six digits after it, so everything from
    // index 7 on is deleted, leaving "12.3456". The delete re-enters afterTextChanged, which now
    // finds four digits and stops.
    decimal4Watcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        String content = editable.toString();
        if (content.contains(".")) {
          int dotPos = content.indexOf(".");
          if (content.length() - 1 - dotPos > 4) {
            editable.delete(dotPos + 5, content.length());
          }
        }
      }
    };

    // Same trimming with two digits: in "12.345" the dot is at index 2 with three digits after it,
    // so everything from index 5 on is deleted, leaving "12.34".
    decimal2Watcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        String content = editable.toString();
        if (content.contains(".")) {
          int dotPos = content.indexOf(".");
          if (content.length() - 1 - dotPos > 2) {
            editable.delete(dotPos + 3, content.length());
          }
        }
      }
    };
  }

  @Override protected void initListeners() {

  }

  /**
   * Requests to hide the progress dialog are ignored while an upload is running; hideUploadLoading and
   * onImagesUploaded clear the flag first so that their own call goes through.
   */
  @Override public void dismissProgressDialog() {
    if (!uploading) {
      super.dismissProgressDialog();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 11:
        // The result code is not checked here; the upload starts only if the camera left a file at
        // the expected path, so a cancelled capture that wrote nothing uploads nothing.
        File photoFile = new File(photoDir, photoFileName);
        if (photoFile.exists()) {
          List<String> paths = new ArrayList<>();
          paths.add(photoFile.getPath());
          uploading = true;
          imageUploadPresenter.encodeImages(paths);
        }
        break;
      case 13:
        if (resultCode == RESULT_OK) {
          // The album returns the chosen paths under "select_result", and they are read only when
          // the result is OK.
          List<String> paths = data.getStringArrayListExtra("select_result");
          if (paths != null && paths.size() > 0) {
            uploading = true;
            imageUploadPresenter.encodeImages(paths);
          }
        }
        break;
      default:
        // Any other request code goes to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      photoFileName = savedInstanceState.getString("photoFileName");
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("photoFileName", photoFileName);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The presenter is detached after the base teardown so that it stops reporting to this view.
    imageUploadPresenter.release();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case 104:
        // Once the camera permission is granted, the storage prompt follows at once if that
        // permission is still missing, chaining the two permissions takePhoto checks.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
              ActivityCompat.checkSelfPermission(ContractPicUploadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.permission_read_storage_rationale), 103);
          }
        }
        break;
      default:
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  protected void showPicChooser() {
    new BottomChooseDialog(this, R.style.dialog_bottom, R.layout.dialog_bottom_choose,
        getString(R.string.info_choose_from_camera),
        getString(R.string.info_choose_from_album),
        new BottomChooseDialog.ChooseListener() {
          @Override public void onFirstChoice(View view) {//camera
            // A millisecond timestamp gives each capture a new file name, and onActivityResult
            // reads the same name back.
            photoFileName = String.valueOf(System.currentTimeMillis()) + ".png";
            takePhoto(photoDir, photoFileName);
          }

          @Override public void onSecondChoice(View view) {//album
            // The album may return at most the remaining slots, 9 minus the pictures already
            // present, so the total stays within nine.
            int existCount = imageList == null ? 0 : imageList.size();
            MultiImageSelector.create().showCamera(false).count(9 - existCount).multi().start(ContractPicUploadActivity.this, 13);
          }
        }, true).show();
  }

  @Override public void hideUploadLoading() {
    // Called when the upload ends; uploading is cleared first so that the dialog can close.
    uploading = false;
    dismissProgressDialog();
  }

  /**
   * Returns image_url values, not the complete URLs used for display, and keeps only the first
   * nine.
   */
  protected List<String> getImageUrls() {
    List<String> imageUrls = new ArrayList<>();
    if (imageList != null && imageList.size() > 0) {
      for (ImageUrlModel url : imageList) {
        if (imageUrls.size() < 9) {
          imageUrls.add(url.image_url);
        } else {
          return imageUrls;
        }
      }
    }
    return imageUrls;
  }

  /**
   * Shows a toast when there are no pictures, in addition to returning false.
   */
  protected boolean hasPic() {
    if (imageList != null && imageList.size() > 0) {
      return true;
    } else {
      ToastUtils.showToastRes(this, R.string.info_please_upload_pic_more_than_one);
      return false;
    }
  }

  protected void showUpdateSuccess(String msg, String contractStatus) {
    DialogFactory.showMessageDialog(ContractPicUploadActivity.this,TextUtils.isEmpty(msg) ? getString(R.string.info_update_contract_success) : msg, false, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // A pending-signature status goes back to the previous screen, and any other status goes
        // to the main screen.
        if (ContractFilters.isPendingSignature(contractStatus)) {
          finish();
        } else {
          ActivityNavigator.returnToMain(ContractPicUploadActivity.this);
        }
      }
    });
  }

  protected String getContractTypeText(int type) {
    // Returns the shown name that ContractTextUtils gives for this type code.
    return ContractTextUtils.getPayTypeShowName(this, type);
  }

  /**
   * Replaces the list contents in place so the adapter, which holds the same list, sees the
   * change; initPicRecycler must have run first, because picAdapter is used without a check.
   */
  protected void setImages(List<ImageUrlModel> picUrls) {
    imageList.clear();
    if (picUrls != null && picUrls.size() > 0) {
      imageList.addAll(picUrls);
    }
    picAdapter.notifyDataSetChanged();
  }

  protected void setPicEditable(boolean editable) {
    // Does nothing until initPicRecycler has created the adapter.
    if (picAdapter != null) {
      picAdapter.setEditable(editable);
    }
  }

  protected void setViewsEnabled(boolean enabled, View... vs) {
    for (View v : vs) {
      v.setEnabled(enabled);

      // EditText is itself a TextView, so it is excluded first; only plain TextViews used as
      // pickers gain or lose the trailing arrow icon.
      if (!(v instanceof EditText) && v instanceof TextView) {
        TextView textView = ((TextView) v);
        if (enabled) {
          textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_details, 0);
        } else {
          textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
      }
    }
  }

  protected boolean checkRequiredFields(TextView... views) {
    for (TextView textView : views) {
      // A field counts as empty if it has no text, or if it is a TrimEditText whose getTrimLength
      // is zero. The first empty field's hint becomes the toast, so every checked view needs a
      // hint.
      if (textView.getText().length() == 0 || ((textView instanceof TrimEditText) && ((TrimEditText) textView).getTrimLength() == 0)) {
        ToastUtils.showToast(this, textView.getHint().toString());
        return false;
      }
    }
    return true;
  }

  /**
   * Maps the shown pay type to 1, 2 or 3 by its position among the first three array_pay_type_show
   * entries, and any other text, including empty, gives 0; for example, text equal to the second
   * entry returns 2.
   */
  protected int getPayTypeIndex(TextView tvPayType) {
    String[] typeArray = getResources().getStringArray(R.array.array_pay_type_show);
    String payType = tvPayType.getText().toString();
    int index = 0;
    if (payType.equals(typeArray[0])) {
      index = 1;
    } else if (payType.equals(typeArray[1])) {
      index = 2;
    } else if (payType.equals(typeArray[2])) {
      index = 3;
    }
    return index;
  }
}
