/*
 * Builds the update screen's pop-up dialogs, attaches touch listeners to their buttons and adds
 * them to the Stage given at construction. A Yes answer on a confirmation dialog is reported
 * through IUpdateScreenMessagesHandler, while a No answer or an OK press on the wait dialog only
 * removes the dialog. Error dialogs take their message type, texts and colours from an
 * UpdateErrorsTypes constant and call the handler back once dismissed. Every dialog is built with
 * the language chosen in the constructor.
 */
package com.valrotra.sensorybox.updateContent.UpdateController;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.language.SupportedLanguageKey;
import com.valrotra.sensorybox.screens.ChangeScreen;
import com.valrotra.sensorybox.uielements.MsgType;
import com.valrotra.sensorybox.uielements.SBOkMessage;
import com.valrotra.sensorybox.uielements.SBYesNoMessage;

public class UpdateScreenMessages {

	/**
	 * Stage that receives every dialog built here.
	 */
	private Stage stage;
	/**
	 * Passed to every dialog and set only in the constructor, so a later language change is not
	 * seen by this instance.
	 */
	private SBLanguage currentLanguage;

	// --------------------------------------------------------------------------------------------------
	public UpdateScreenMessages(Stage stage) {
		this.stage = stage;
		
		// texture-based languages fall back to English for these messages
		currentLanguage = new SBLanguage();
		if (currentLanguage.isTexture()) {
			currentLanguage = new SBLanguage(SupportedLanguageKey.English.name());
		}
	}

	// --------------------------------------------------------------------------------------------------
	/**
	 * Show a message to ask the user if they want to restart the update or not?
	 * 
	 * @param updateScreenMessages
	 */
	public void showAreYouSureYouWantToRestartUpdateMessage(final IUpdateScreenMessagesHandler updateScreenMessages) {
		// The title and message strings are handed to the dialog together with currentLanguage.
		final SBYesNoMessage restartUpdateConfirmation = new SBYesNoMessage(MsgType.Warning,
				"update_restartUpdateTitle", "update_restartUpdateMsg",
				currentLanguage);

		restartUpdateConfirmation.addYesButtonInputListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				restartUpdateConfirmation.yesButtonTouchedDown();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				restartUpdateConfirmation.yesButtonTouchedUp();
				// The pressed look is released, the handler restarts the update, and then the
				// dialog's actor is taken off the stage. Removal relies on addToStage returning
				// the actor that was added at the end of this method.
				updateScreenMessages.restartUpdateAfterAcceptingTheConfirmationMessage();
				restartUpdateConfirmation.addToStage().remove();

			}

		});

		restartUpdateConfirmation.addNoButtonInputListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				restartUpdateConfirmation.noButtonTouchedDown();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// No only closes the dialog; the handler is not called, so the update keeps its
				// current state.
				restartUpdateConfirmation.noButtonTouchedUp();
				restartUpdateConfirmation.addToStage().remove();

			}

		});

		// The dialog is added only after both listeners are attached, so it never appears with a
		// button that has no listener.
		stage.addActor(restartUpdateConfirmation.addToStage());
	}

	// --------------------------------------------------------------------------------------------------
	/**
	 * Show a message to ask the user to wait for update task to finish until they
	 * ask the update to stop.
	 */
	public void showPleaseWaitTheUpdateTaskToFinishMsg() {
		final SBOkMessage pleaseWaitTheUpdateTaskToFinish = new SBOkMessage(MsgType.Normal,
				"update_waitToFinishTheCurrentTaskTitle",
				"update_waitToFinishTheCurrentTaskBody", currentLanguage);

		pleaseWaitTheUpdateTaskToFinish.addOkButtonInputListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// OK acts on touchDown rather than touchUp, so there is no pressed state to
				// release and the dialog closes as soon as the touch lands.
				pleaseWaitTheUpdateTaskToFinish.addToStage().remove();
				return true;
			}
		});

		stage.addActor(pleaseWaitTheUpdateTaskToFinish.addToStage());

	}

	// --------------------------------------------------------------------------------------------------
	/**
	 * Show a message to ask the user if they want to cancel the update or not.
	 * 
	 * @param updateScreenMessages
	 */
	public void showCancelConfirmationMessage(final IUpdateScreenMessagesHandler updateScreenMessages) {
		final SBYesNoMessage cancelConfirmation = new SBYesNoMessage(MsgType.Warning,
				"update_cancelUpdateTitle", "update_cancelUpdateMsg",
				currentLanguage);

		cancelConfirmation.addYesButtonInputListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				cancelConfirmation.yesButtonTouchedDown();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				cancelConfirmation.yesButtonTouchedUp();
				// Cancellation itself is left to the handler; this class only closes the dialog
				// afterwards.
				updateScreenMessages.cancelUpdateAfterAcceptingTheConfirmationMessage();
				cancelConfirmation.addToStage().remove();

			}

		});

		cancelConfirmation.addNoButtonInputListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				cancelConfirmation.noButtonTouchedDown();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				cancelConfirmation.noButtonTouchedUp();
				cancelConfirmation.addToStage().remove();

			}

		});

		stage.addActor(cancelConfirmation.addToStage());
	}

	// --------------------------------------------------------------------------------------------------
	/**
	 * Show error message
	 */
	public void showErrorMessage(final UpdateErrorsTypes updateErrorsType,
			final IUpdateScreenMessagesHandler updateScreenMessages) {
		// Message type, title and body all come from the enum constant, so a new UpdateErrorsTypes
		// value needs no change in this method.
		final SBOkMessage updateErrorMsg = new SBOkMessage(updateErrorsType.getMsgType(), updateErrorsType.getMsgTitle(),
				updateErrorsType.getMsgBody(), currentLanguage);

		updateErrorMsg.setMsgBodyColor(updateErrorsType.getMsgTitleColor());
		updateErrorMsg.setMsgTitleColor(updateErrorsType.getMsgBodyColor());

		updateErrorMsg.addOkButtonInputListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The dialog is removed before the handler runs, so whatever the handler does next
				// happens with this dialog already gone. The constant is passed back so the
				// handler can react to the specific error.
				updateErrorMsg.addToStage().remove();
				updateScreenMessages.doAfterShowingAnErrorMessage(updateErrorsType);
				return true;
			}
		});

		stage.addActor(updateErrorMsg.addToStage());
	}


	// --------------------------------------------------------------------------------------------------
	/**
	 * If the tablet is busy reading or writing content, this message will be 
	 * shown for the user asking him if he wants to cancel the update.
	 */
	public void showTabletIsBusyMessage(final IUpdateScreenMessagesHandler updateScreenMessages) {
		final SBYesNoMessage tabletIsBusyMessage = new SBYesNoMessage(MsgType.Warning,
				"update_TabletIsBusyMsgTitle",
				"update_tabletIsBusyMsgBody",
				currentLanguage);

		tabletIsBusyMessage.addYesButtonInputListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tabletIsBusyMessage.yesButtonTouchedDown();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Yes cancels the update through the handler and then switches to the connection
				// screen through the ChangeScreen singleton, leaving the update screen instead of
				// only closing the dialog.
				tabletIsBusyMessage.yesButtonTouchedUp();
				updateScreenMessages.cancelUpdateAfterAcceptingTheConfirmationMessage();
				ChangeScreen.getInstance().showConnectionScreen();

			}

		});

		tabletIsBusyMessage.addNoButtonInputListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tabletIsBusyMessage.noButtonTouchedDown();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				tabletIsBusyMessage.noButtonTouchedUp();
				// No keeps the update running and only closes this dialog.
				tabletIsBusyMessage.addToStage().remove();

			}

		});
		stage.addActor(tabletIsBusyMessage.addToStage());
	}
	// --------------------------------------------------------------------------------------------------

}
