package com.bramerel.frame.saved;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ChooseOptionActivity;

class DeleteClickListener
  implements DialogInterface.OnClickListener
{
  final SavedItemClickListener parent;

  DeleteClickListener(SavedItemClickListener paramSavedItemClickListener)
  {
    parent = paramSavedItemClickListener;
  }

  public void onClick(DialogInterface dialogInterface, int paramInt)
  {
    try
    {
      // Deletes only when the path is an existing regular file. Otherwise it just closes the
      // dialog and navigates away.
      boolean isFile = new File(AppSettings.imagePath).isFile();
      if (isFile)
      {
          new File(AppSettings.imagePath).delete();
          // Let the media store forget the deleted file
          Intent scanIntent;
          // The two conditions cover every version, so exactly one broadcast is sent.
          // Newer versions rescan the single path, older ones the whole external storage.
          if (Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN_MR2){
        	  scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppSettings.imagePath)));
              parent.activity.sendBroadcast(scanIntent);
          }
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        	  Intent mountIntent = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory()));
              parent.activity.sendBroadcast(mountIntent);
          }
        // The toast is shown whatever delete() returned.
        Toast.makeText(parent.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
      }
      dialogInterface.cancel();
      // This runs even when no file was deleted. Any exception skips it silently.
      Intent intent = new Intent(parent.activity, ChooseOptionActivity.class);
      parent.activity.startActivity(intent);
      parent.activity.finish();
    }
    catch (Exception localException)
    {
    }
  }
}
