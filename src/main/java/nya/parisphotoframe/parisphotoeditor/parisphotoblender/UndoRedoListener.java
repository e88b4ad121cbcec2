package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

class UndoRedoListener implements EraseView.OnUndoRedoListener {
	final ErasorActivity activity;

	UndoRedoListener(ErasorActivity activity) {
		this.activity = activity;
	}

	/**
	 * The backgrounds are state lists, greyed out while the button is disabled.
	 */
	public void onUndoRedoChanged(boolean canUndo, boolean canRedo) {
		this.activity.updateImageView(this.activity.undoButton, R.drawable.erase_undo, canUndo);
		this.activity.updateImageView(this.activity.redoButton, R.drawable.erase_redo, canRedo);
	}
}
