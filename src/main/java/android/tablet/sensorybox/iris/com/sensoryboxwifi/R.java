package android.tablet.sensorybox.iris.com.sensoryboxwifi;

public final class R
{
	private R() {}

	public static final class color
	{
		public static final int common_google_signin_btn_text_dark = 0x7F020000;
		public static final int common_google_signin_btn_text_dark_default = 0x7F020001;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7F020002;
		public static final int common_google_signin_btn_text_dark_focused = 0x7F020003;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7F020004;
		public static final int common_google_signin_btn_text_light = 0x7F020005;
		public static final int common_google_signin_btn_text_light_default = 0x7F020006;
		public static final int common_google_signin_btn_text_light_disabled = 0x7F020007;
		public static final int common_google_signin_btn_text_light_focused = 0x7F020008;
		public static final int common_google_signin_btn_text_light_pressed = 0x7F020009;

		private color() {}
	}

	public static final class drawable
	{
		public static final int common_full_open_on_phone = 0x7F040000;
		public static final int common_google_signin_btn_icon_dark = 0x7F040001;
		public static final int common_google_signin_btn_icon_dark_disabled = 0x7F040002;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7F040003;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7F040004;
		public static final int common_google_signin_btn_icon_dark_pressed = 0x7F040005;
		public static final int common_google_signin_btn_icon_light = 0x7F040006;
		public static final int common_google_signin_btn_icon_light_disabled = 0x7F040007;
		public static final int common_google_signin_btn_icon_light_focused = 0x7F040008;
		public static final int common_google_signin_btn_icon_light_normal = 0x7F040009;
		public static final int common_google_signin_btn_icon_light_pressed = 0x7F04000A;
		public static final int common_google_signin_btn_text_dark = 0x7F04000B;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7F04000C;
		public static final int common_google_signin_btn_text_dark_focused = 0x7F04000D;
		public static final int common_google_signin_btn_text_dark_normal = 0x7F04000E;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7F04000F;
		public static final int common_google_signin_btn_text_light = 0x7F040010;
		public static final int common_google_signin_btn_text_light_disabled = 0x7F040011;
		public static final int common_google_signin_btn_text_light_focused = 0x7F040012;
		public static final int common_google_signin_btn_text_light_normal = 0x7F040013;
		public static final int common_google_signin_btn_text_light_pressed = 0x7F040014;

		private drawable() {}
	}

	public static final class id
	{
		public static final int adjust_height = 0x7F050000;
		public static final int adjust_width = 0x7F050001;
		public static final int auto = 0x7F050002;
		public static final int dark = 0x7F050003;
		public static final int icon_only = 0x7F050004;
		public static final int light = 0x7F050005;
		public static final int none = 0x7F050006;
		public static final int standard = 0x7F050007;
		public static final int wide = 0x7F050008;

		private id() {}
	}

	public static final class integer
	{
		public static final int google_play_services_version = 0x7F060000;

		private integer() {}
	}

	public static final class string
	{
		public static final int app_name = 0x7F080000;
		public static final int common_google_play_services_enable_button = 0x7F080002;
		public static final int common_google_play_services_enable_text = 0x7F080003;
		public static final int common_google_play_services_enable_title = 0x7F080004;
		public static final int common_google_play_services_install_button = 0x7F080005;
		public static final int common_google_play_services_install_text = 0x7F080006;
		public static final int common_google_play_services_install_title = 0x7F080007;
		public static final int common_google_play_services_notification_ticker = 0x7F080008;
		public static final int common_google_play_services_unknown_issue = 0x7F080009;
		public static final int common_google_play_services_unsupported_text = 0x7F08000A;
		public static final int common_google_play_services_update_button = 0x7F08000B;
		public static final int common_google_play_services_update_text = 0x7F08000C;
		public static final int common_google_play_services_update_title = 0x7F08000D;
		public static final int common_google_play_services_updating_text = 0x7F08000E;
		public static final int common_google_play_services_wear_update_text = 0x7F08000F;
		public static final int common_open_on_phone = 0x7F080010;
		public static final int common_signin_button_text = 0x7F080011;
		public static final int common_signin_button_text_long = 0x7F080012;

		private string() {}
	}

	public static final class attr
	{
		public static final int buttonSize = 0x7F010000;
		public static final int circleCrop = 0x7F010001;
		public static final int colorScheme = 0x7F010002;
		public static final int imageAspectRatio = 0x7F010003;
		public static final int imageAspectRatioAdjust = 0x7F010004;
		public static final int scopeUris = 0x7F010005;

		private attr() {}
	}

	public static final class styleable
	{
		public static final int[] LoadingImageView = {
			0x7F010001, 0x7F010003, 0x7F010004
		};
		public static final int LoadingImageView_circleCrop = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 2;

		public static final int[] SignInButton = {
			0x7F010000, 0x7F010002, 0x7F010005
		};
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;

		private styleable() {}
	}
}
