/*
 * Immutable pair of a child row's shown title and its file name, both fixed at construction.
 */
package com.ixvovo.generalstudiesrakeshyadav.model;

public class ChildItem {
	private final String title;
	private final String fileName;

	public ChildItem(String title, String fileName) {
		this.title = title;
		this.fileName = fileName;
	}

	public String getTitle() {
		return title;
	}

	public String getFileName() {
		return fileName;
	}
}
