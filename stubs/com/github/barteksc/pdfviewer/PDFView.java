package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.h.d_2;
import com.github.barteksc.pdfviewer.h.g;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Stand-in for the PDF viewer, a renderer: it opens the named asset, counts its pages with PDFBox
 * and reports them to the page-change listener. Nothing is drawn, so the display settings are
 * taken and ignored.
 */
public class PDFView extends View {
	public PDFView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void Z(boolean enabled) {
	}

	public b_2 C(String assetName) {
		return new b_2(assetName);
	}

	public void B() {
		invalidate();
	}

	/** Configurator: settings apply at k(). */
	public class b_2 {
		private final String assetName;
		private int defaultPage;
		private d_2 pageChangeListener;
		private String password;

		b_2(String assetName) {
			this.assetName = assetName;
		}

		public b_2 j(boolean enabled) {
			return this;
		}

		public b_2 o(boolean enabled) {
			return this;
		}

		public b_2 i(boolean enabled) {
			return this;
		}

		public b_2 g(boolean enabled) {
			return this;
		}

		public b_2 h(boolean enabled) {
			return this;
		}

		public b_2 f(int page) {
			defaultPage = page;
			return this;
		}

		public b_2 l(d_2 listener) {
			pageChangeListener = listener;
			return this;
		}

		public b_2 m(g listener) {
			return this;
		}

		public b_2 n(String password) {
			this.password = password;
			return this;
		}

		public void k() {
			try (InputStream in = getContext().getAssets().open(assetName);
					PDDocument document = Loader.loadPDF(in.readAllBytes(), password)) {
				if (pageChangeListener != null) {
					pageChangeListener.b(defaultPage, document.getNumberOfPages());
				}
			} catch (IOException e) {
				Log.e("PDFView", "cannot load " + assetName, e);
			}
		}
	}
}
