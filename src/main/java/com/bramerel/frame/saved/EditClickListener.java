/*
 * Edit action of the saved-photo dialog. It decodes the file at AppSettings.imagePath into the
 * static ChooseOptionActivity.pickedImage, opens ErasorActivity and finishes the list screen.
 */
package com.bramerel.frame.saved;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ChooseOptionActivity;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ErasorActivity;

class EditClickListener
  implements DialogInterface.OnClickListener
{
  final SavedItemClickListener parent;

  EditClickListener(SavedItemClickListener paramSavedItemClickListener)
  {
    parent = paramSavedItemClickListener;
  }

  @SuppressLint("InlinedApi")
public void onClick(DialogInterface dialogInterface, int paramInt)
  {
    // decodeFile returns null when the file is missing or is not a decodable image, and that null
    // is stored as it is.
    ChooseOptionActivity.pickedImage = BitmapFactory.decodeFile(AppSettings.imagePath);
    Intent intent = new Intent(this.parent.activity, ErasorActivity.class);
    this.parent.activity.startActivity(intent);
    this.parent.activity.finish();
    dialogInterface.cancel();
  }
}
