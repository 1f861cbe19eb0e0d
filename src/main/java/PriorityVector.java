/*
 * Keeps Nodes in a Vector sorted by their compareTo in descending order, so the smallest sits at
 * the end and remove() pops it in constant time; add places each node by binary search.
 */
import java.util.Vector;

public class PriorityVector
{
	private Vector data;

	public PriorityVector()
	{
		data = new Vector();
	}

	// return the smallest node, in fact the node stored at the end
	
	public Node peek() 
	{
		return (Node) data.elementAt(size() - 1);
	} 

	//remove the smallest, makes sure it remains ordered
	
	public Node remove() 
	{
		Node smallest = (Node)data.elementAt(size()-1);
		data.removeElementAt(size() - 1);
		return smallest;
	}
	
	public void add(Node obj)
	{
		//add it at the appropriate position
		int k = indexOf(obj); 
		data.insertElementAt(obj,k);
	}
	
	protected int indexOf(Comparable obj)
	{
		// Finds the first slot whose element is not greater than obj, so a new node goes ahead of
		// equal ones and the oldest of a tie is removed first; adding 5 to [9,5,2] gives
		// [9,5new,5,2].
		int i=0, j=data.size(), m=(i+j)/2;

		//binary search
		
		while (i<j)
		{
			// if element m is bigger than obj
			if (((Comparable)data.elementAt(m)).compareTo(obj)>0)
				i = m+1;
			else
				j = m;

			m = (i+j)/2;
		}
		return i;
	}	


	public int findNode(int ID)
	{

		int i = 0;

		for (i=0; i < data.size(); i++)
		{
			if (((Node) data.elementAt(i)).getNodeID() == ID)
				return i;
		}

		return -1;
	}

	public Node elementAt(int i)
	{
		return (Node) data.elementAt(i);
	}

	public void removeElement(Node obj)
	{
		data.removeElement(obj);
	}

	public boolean isEmpty()
	{
		return (data.size() == 0); 
	}

	public int size() 
	{
		return data.size();
	}

	public void clear() 
	{
		data.clear();
	}
	
	public String toString()
	{
		return "<PriorityVector: " + data + ">";
	}
}
