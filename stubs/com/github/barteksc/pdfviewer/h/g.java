package com.github.barteksc.pdfviewer.h;

/** Stand-in for the PDF viewer's page-scroll listener. */
public interface g {
	void a(int page, float positionOffset, float positionOffsetPixels);
}
